/*
 * Appends one two-byte command chosen by the flag; b forwards to a, so both produce identical
 * bytes.
 */
package com.starmicronics.starioextension;

import java.util.List;

class EmphasisCommands {
    /**
     * ESC E turns emphasis on, ESC F turns it off.
     */
    static void a(List<byte[]> dest, boolean enabled) {
        dest.add(new byte[] { 0x1b, (byte)(enabled ? 0x45 : 0x46) });
    }

    static void b(List<byte[]> dest, boolean enabled) {
        a(dest, enabled);
    }
}
