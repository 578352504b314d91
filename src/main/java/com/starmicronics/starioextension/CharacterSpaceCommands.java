/*
 * Appends the spacing between characters; b forwards to a.
 */
package com.starmicronics.starioextension;

import java.util.List;

class CharacterSpaceCommands {
    /**
     * ESC SP n: space between characters, clamped to 0..15.
     */
    static void a(List<byte[]> dest, int space) {
        // The clamp keeps the value to one byte in 0..15: -1 sends 00 and 16 sends 0f.
        if(space < 0) { space = 0; }
        if(space > 15) { space = 15; }

        dest.add(new byte[] { 0x1b, 0x20, (byte)space });
    }

    static void b(List<byte[]> dest, int space) {
        a(dest, space);
    }
}
