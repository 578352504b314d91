/*
 * Appends the sequence that starts page mode: enter it, set the print area from a Rect, then set
 * the direction. b forwards to a.
 */
package com.starmicronics.starioextension;

import android.graphics.Rect;

import com.starmicronics.starioextension.ICommandBuilder.BitmapConverterRotation;

import java.util.List;

class BeginPageModeCommands {
    /**
     * ESC GS P 0 enters page mode, ESC GS P 3 sets the area (left, top, width, height, each as
     * nL nH), then the direction as PageModeRotationCommands writes it.
     */
    static void a(List<byte[]> dest, Rect area, BitmapConverterRotation rotation) {
        int x = area.left;
        int y = area.top;
        // Rect.width() and height() are right - left and bottom - top, so Rect(10, 20, 110, 220)
        // gives x 10, y 20, dx 100 and dy 200.
        int dx = area.width();
        int dy = area.height();

        dest.add(new byte[] { 0x1b, 0x1d, 0x50, 0x30 });
        // Each value is split into a low byte and then a high byte, so the example sends 0a 00 14
        // 00 64 00 c8 00; unlike the position commands, nothing here is clamped.
        dest.add(new byte[] { 0x1b, 0x1d, 0x50, 0x33,
                (byte)(x % 256), (byte)(x / 256), (byte)(y % 256), (byte)(y / 256),
                (byte)(dx % 256), (byte)(dx / 256), (byte)(dy % 256), (byte)(dy / 256) });
        // The direction is appended after the area; Right90 (ordinal 1) sends 1b 1d 50 32 01.
        PageModeRotationCommands.a(dest, rotation);
    }

    static void b(List<byte[]> dest, Rect area, BitmapConverterRotation rotation) {
        a(dest, area, rotation);
    }
}
