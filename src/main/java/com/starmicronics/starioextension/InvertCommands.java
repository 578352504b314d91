/*
 * Appends a two-byte command that switches inverted printing on or off by the flag; b forwards to
 * a.
 */
package com.starmicronics.starioextension;

import java.util.List;

class InvertCommands {
    /**
     * ESC 4 turns white-on-black printing on, ESC 5 turns it off.
     */
    static void a(List<byte[]> dest, boolean enabled) {
        dest.add(new byte[] { 0x1b, (byte)(enabled ? 0x34 : 0x35) });
    }

    static void b(List<byte[]> dest, boolean enabled) {
        a(dest, enabled);
    }
}
