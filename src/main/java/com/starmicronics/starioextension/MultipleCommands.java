/*
 * Appends character magnification for width and height in one command; b forwards to a.
 */
package com.starmicronics.starioextension;

import java.util.List;

class MultipleCommands {
    /**
     * ESC i n1 n2: n1 = height - 1, n2 = width - 1, each clamped to 0..5.
     */
    static void a(List<byte[]> dest, int width, int height) {
        // Factors start at 1, so the bytes are one less: width 2 and height 3 send 1b 69 02 01.
        int h = height - 1;
        int w = width - 1;

        // Width 0 stays 0 after clamping and height 9 becomes 5, giving 05 00.
        if(h < 0) { h = 0; }
        if(h > 5) { h = 5; }
        if(w < 0) { w = 0; }
        if(w > 5) { w = 5; }

        dest.add(new byte[] { 0x1b, 0x69, (byte)h, (byte)w });
    }

    static void b(List<byte[]> dest, int width, int height) {
        a(dest, width, height);
    }
}
