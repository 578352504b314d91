/*
 * Appends the page mode print direction; b forwards to a, and BeginPageModeCommands calls a after
 * setting the area.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.BitmapConverterRotation;

import java.util.List;

class PageModeRotationCommands {
    /**
     * ESC GS P 2 n: print direction of the page, the rotation in order.
     */
    static void a(List<byte[]> dest, BitmapConverterRotation rotation) {
        // Normal through Left90 send 0 to 3 in declared order, so Left90 sends 03.
        dest.add(new byte[] { 0x1b, 0x1d, 0x50, 0x32, (byte)rotation.ordinal() });
    }

    static void b(List<byte[]> dest, BitmapConverterRotation rotation) {
        a(dest, rotation);
    }
}
