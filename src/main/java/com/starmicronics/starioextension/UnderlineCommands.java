/*
 * Appends underline on/off commands to a list. Methods a and b send 0x30 or 0x31 after 0x1b 0x2d.
 * Methods c and d send 0x32 for on, and c also repeats the same value byte after 0x1c 0x2d.
 */
package com.starmicronics.starioextension;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class UnderlineCommands {
    static void a(List<byte[]> dest, final boolean enabled) {
        // The map is rebuilt on each call. The boolean argument boxes to a key that is always
        // present, so get never returns null here.
        Map<Boolean, Byte> ESC_MINUS_n = new HashMap<Boolean, Byte>() {
            {
                put(false, (byte) 0x30);
                put(true, (byte) 0x31);
            }
        };

        dest.add(new byte[] { 0x1b, 0x2d, ESC_MINUS_n.get(enabled) });
    }

    static void b(List<byte[]> dest, final boolean enabled) {
        // b emits exactly what a emits.
        a(dest, enabled);
    }

    static void c(List<byte[]> dest, final boolean enabled) {
        Map<Boolean, Byte> ESC_MINUS_n = new HashMap<Boolean, Byte>() {
            {
                put(false, (byte) 0x30);
                put(true, (byte) 0x32);
            }
        };

        dest.add(new byte[] { 0x1b, 0x2d, ESC_MINUS_n.get(enabled) });
        // This second command reuses the same value byte, so both commands carry the same on/off
        // setting.
        dest.add(new byte[] { 0x1c, 0x2d, ESC_MINUS_n.get(enabled) });
    }

    static void d(List<byte[]> dest, final boolean enabled) {
        Map<Boolean, Byte> ESC_MINUS_n = new HashMap<Boolean, Byte>() {
            {
                put(false, (byte) 0x30);
                put(true, (byte) 0x32);
            }
        };

        // Same bytes as the first command in c, without the 0x1c command.
        dest.add(new byte[]{0x1b, 0x2d, ESC_MINUS_n.get(enabled)});
    }
}
