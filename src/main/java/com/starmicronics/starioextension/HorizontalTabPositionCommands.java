/*
 * Builds the tab stop command as one array holding every position; b forwards to a.
 */
package com.starmicronics.starioextension;

import java.util.List;

class HorizontalTabPositionCommands {
    /**
     * ESC D n1 ... nk NUL: each tab position clamped to 1..255. An empty array sends ESC D NUL,
     * which clears them.
     */
    static void a(List<byte[]> dest, int[] positions) {
        // The array has two header bytes, one byte per position and a final byte left at its
        // default 0 as the NUL terminator.
        byte[] cmd = new byte[positions.length + 3];

        cmd[0] = 0x1b;
        cmd[1] = 0x44;

        for (int i = 0; i < positions.length; i++) {
            int position = positions[i];

            // Positions are clamped one by one and kept in the given order, so { 0, 300 } sends 01
            // ff 00 after 1b 44.
            if(position < 1) { position = 1; }
            if(position > 255) { position = 255; }

            cmd[i + 2] = (byte)position;
        }

        dest.add(cmd);
    }

    static void b(List<byte[]> dest, int[] positions) {
        a(dest, positions);
    }
}
