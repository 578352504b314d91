/*
 * Appends the vertical position within a page mode area; b forwards to a.
 */
package com.starmicronics.starioextension;

import java.util.List;

class PageModeVerticalAbsolutePositionCommands {
    /**
     * ESC GS P 4 nL nH: vertical position in the page, clamped to 0..65535.
     */
    static void a(List<byte[]> dest, int position) {
        if(position < 0) { position = 0; }
        if(position > 65535) { position = 65535; }

        // Low byte first, so 300 sends 2c 01; the clamp keeps both bytes in range.
        dest.add(new byte[] { 0x1b, 0x1d, 0x50, 0x34, (byte)(position % 256), (byte)(position / 256) });
    }

    static void b(List<byte[]> dest, int position) {
        a(dest, position);
    }
}
