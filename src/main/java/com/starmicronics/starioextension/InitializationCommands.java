/*
 * Appends the initialization command chosen from a two-entry table; b forwards to a.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.InitializationType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class InitializationCommands {
    /**
     * Command sends ESC @, Cancel sends CAN.
     */
    static void a(List<byte[]> dest, InitializationType initialization) {
        // The table, and the byte arrays in it, are created on every call, so each appended entry
        // is a fresh array.
        Map<InitializationType, byte[]> INITIALIZATION = new HashMap<InitializationType, byte[]>() {
            {
                put(InitializationType.Command, new byte[] { 0x1b, 0x40 });
                put(InitializationType.Cancel, new byte[] { 0x18 });
            }
        };

        // For a value with no entry, get returns null and that null becomes an entry in the list.
        dest.add(INITIALIZATION.get(initialization));
    }

    static void b(List<byte[]> dest, InitializationType initialization) {
        a(dest, initialization);
    }
}
