/*
 * Appends the command that moves the print position to an absolute dot offset. b forwards to a, so
 * both write identical bytes, and the barcode, PDF417 and QR helpers call a before their symbol.
 */
package com.starmicronics.starioextension;

import java.util.List;

class AbsolutePositionCommands {
    /**
     * ESC GS A nL nH: absolute print position in dots, clamped to 0..65535.
     */
    static void a(List<byte[]> dest, int n) {
        if(n < 0) { n = 0; }
        if(n > 65535) { n = 65535; }

        // Low byte first: 300 gives 300 % 256 = 44 (0x2c) and 300 / 256 = 1, so 2c 01; the clamp
        // keeps the high byte within 0..255.
        dest.add(new byte[] { 0x1b, 0x1d, 0x41, (byte)(n % 256), (byte)(n / 256) });
    }

    static void b(List<byte[]> dest, int n) {
        a(dest, n);
    }
}
