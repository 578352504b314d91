/*
 * Appends the four bytes that leave page mode; b forwards to a, so both emit the same command.
 */
package com.starmicronics.starioextension;

import java.util.List;

class EndPageModeCommands {
    /**
     * ESC GS P 7: prints the page and returns to standard mode.
     */
    static void a(List<byte[]> dest) {
        dest.add(new byte[] { 0x1b, 0x1d, 0x50, 0x37 });
    }

    static void b(List<byte[]> dest) {
        a(dest);
    }
}
