/*
 * Appends line feeds, either a single LF or one command carrying a count; the b overloads forward
 * to the matching a.
 */
package com.starmicronics.starioextension;

import java.util.List;

class LineFeedCommands {
    /**
     * LF: one line feed.
     */
    static void a(List<byte[]> dest) {
        dest.add(new byte[] { 0x0a });
    }

    /**
     * ESC a n: n line feeds, clamped to 0..127. Zero appends nothing.
     */
    static void a(List<byte[]> dest, int n) {
        if(n < 0) { n = 0; }
        if(n > 127) { n = 127; }

        // A count of 0, which includes any negative count after the clamp, appends nothing; 300
        // sends 1b 61 7f.
        if(n != 0) {
            dest.add(new byte[] { 0x1b, 0x61, (byte)n });
        }
    }

    static void b(List<byte[]> dest) {
        a(dest);
    }

    static void b(List<byte[]> dest, int n) {
        a(dest, n);
    }
}
