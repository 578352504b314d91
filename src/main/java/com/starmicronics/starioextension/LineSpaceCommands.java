/*
 * Maps a requested line spacing in dots to one of two fixed settings; b forwards to a.
 */
package com.starmicronics.starioextension;

import java.util.List;

class LineSpaceCommands {
    /**
     * Below 32 dots ESC 0 (3 mm line space), else ESC z 1 (4 mm).
     */
    static void a(List<byte[]> dest, int n) {
        // Only the threshold matters: 31 sends 1b 30, and 32 or anything larger sends 1b 7a 31.
        if(n < 32) {
            dest.add(new byte[] { 0x1b, 0x30 });
        } else {
            dest.add(new byte[] { 0x1b, 0x7a, 0x31 });
        }
    }

    static void b(List<byte[]> dest, int n) {
        a(dest, n);
    }
}
