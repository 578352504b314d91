/*
 * Encodes a DotImage in one of three layouts: raster rows between raster start and end commands
 * (a), 8-row bands of column bytes for dot impact (b), or a single block of rows under one header
 * (c, which d forwards to). a and c share row() to pack each row. Every form asks dot() per pixel,
 * so the border frame is applied in one place. Only a writes enableCut.
 */
package com.starmicronics.starioextension;

import java.util.List;

/**
 * Writes an image in the four forms. A row is (width + 7) / 8 bytes, leftmost dot in the high
 * bit. With border the outermost rows and columns print, a one-dot frame.
 */
class BitmapCommands {
    /**
     * Raster mode: ESC * r A enters it, ESC * r E n NUL sets the cut after the image (n in ASCII
     * decimal), b nL nH sends each row, ESC * r B quits.
     */
    static void a(List<byte[]> dest, DotImage data, int enableCut, boolean border) {
        // A 10-dot-wide image gives (10 + 7) / 8 = 2 bytes per row; the unused low bits of the
        // last byte stay zero.
        int bytes = (data.width + 7) / 8;

        dest.add(new byte[] { 0x1b, 0x2a, 0x72, 0x41 });
        dest.add(new byte[] { 0x1b, 0x2a, 0x72, 0x45 });
        // The cut value goes out as ASCII digits, so 9 sends 0x39 and 12 sends 31 32; the
        // following NUL ends the number.
        dest.add(Integer.toString(enableCut).getBytes());
        dest.add(new byte[] { 0x00 });

        for (int y = 0; y < data.height; y++) {
            // Each row carries its own length, low byte first, so 2 bytes gives 62 02 00.
            dest.add(new byte[] { 0x62, (byte)(bytes % 256), (byte)(bytes / 256) });
            dest.add(row(data, y, border));
        }

        dest.add(new byte[] { 0x1b, 0x2a, 0x72, 0x42 });
    }

    /**
     * Dot impact: per band of 8 rows ESC K nL nH and one byte per column (top row in the high
     * bit), then ESC J 8 feeds the band.
     */
    static void b(List<byte[]> dest, DotImage data, int enableCut, boolean border) {
        // Rows are taken eight at a time; a 3-row image makes one band whose three low bits per
        // column stay zero.
        for (int top = 0; top < data.height; top += 8) {
            // There is one byte per column, so the band length equals width, matching the count
            // sent in ESC K.
            byte[] band = new byte[data.width];

            for (int x = 0; x < data.width; x++) {
                for (int y = top; y < top + 8 && y < data.height; y++) {
                    if (dot(data, x, y, border)) {
                        // Row top maps to 0x80 and row top + 7 to 0x01, so a dot in row 2 of the
                        // band sets 0x20.
                        band[x] |= (byte)(0x80 >> (y - top));
                    }
                }
            }

            dest.add(new byte[] { 0x1b, 0x4b, (byte)(data.width % 256), (byte)(data.width / 256) });
            dest.add(band);
            // Every band, even a partial last one, feeds a full 8 dots so that the next band
            // starts below it.
            dest.add(new byte[] { 0x1b, 0x4a, 0x08 });
        }
    }

    /**
     * ESC GS S 1 xL xH yL yH 0 (x bytes per row, y rows), then the rows.
     */
    static void c(List<byte[]> dest, DotImage data, int enableCut, boolean border) {
        int bytes = (data.width + 7) / 8;

        // A 10 by 3 image sends 02 00 03 00 00 as its header.
        dest.add(new byte[] { 0x1b, 0x1d, 0x53, 0x01, (byte)(bytes % 256), (byte)(bytes / 256),
                (byte)(data.height % 256), (byte)(data.height / 256), 0x00 });

        for (int y = 0; y < data.height; y++) {
            dest.add(row(data, y, border));
        }
    }

    static void d(List<byte[]> dest, DotImage data, int enableCut, boolean border) {
        c(dest, data, enableCut, border);
    }

    private static boolean dot(DotImage data, int x, int y, boolean border) {
        // Frame dots print whatever the pixel is; a blank 3 by 3 image with border gives rows e0
        // a0 e0.
        if (border && (x == 0 || y == 0 || x == data.width - 1 || y == data.height - 1)) {
            return true;
        }

        return data.prints(x, y);
    }

    private static byte[] row(DotImage data, int y, boolean border) {
        byte[] row = new byte[(data.width + 7) / 8];

        for (int x = 0; x < data.width; x++) {
            if (dot(data, x, y, border)) {
                // Dot x goes into byte x / 8 at bit 7 - x % 8, so x = 9 sets 0x40 in byte 1.
                row[x / 8] |= (byte)(0x80 >> (x % 8));
            }
        }

        return row;
    }
}
