/*
 * Reads a bitmap's pixels once and stores a print-or-not flag per pixel, which the image encoders
 * then query by coordinate.
 */
package com.starmicronics.starioextension;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A bitmap as printer dots. A pixel prints when it is at least half opaque and darker than mid
 * grey (luminance 0.299 R + 0.587 G + 0.114 B below 128).
 */
class DotImage {
    final int width;
    final int height;
    /**
     * Row-major, the same layout that getPixels fills: pixel (x, y) is at y * width + x.
     */
    private final boolean[] dots;

    DotImage(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();

        int[] pixels = new int[width * height];
        // The stride equals width, so rows are packed into pixels with no gaps.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        dots = new boolean[width * height];

        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // In thousandths, so that mid grey (128, 128, 128) is exactly 128 and does not print.
            int luminance = 299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p);

            // Grey 0x7f gives 127000 and prints, while 0x80 gives 128000 and does not; alpha 0x80
            // passes and 0x7f fails.
            dots[i] = Color.alpha(p) >= 128 && luminance < 128000;
        }
    }

    boolean prints(int x, int y) {
        // x must be below width and y below height; the encoders only pass coordinates inside the
        // image.
        return dots[y * width + x];
    }
}
