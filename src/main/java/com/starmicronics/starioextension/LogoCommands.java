/*
 * Appends the command that prints a stored logo; b and c forward to a, so all three emit the same
 * bytes.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.LogoSize;

import java.util.List;

class LogoCommands {
    /**
     * ESC FS p n m: prints NV logo n (clamped to 1..255) at size m, the LogoSize in order.
     */
    static void a(List<byte[]> dest, LogoSize logoSize, int number) {
        // 0 becomes 1 and values above 255 become 255, keeping the number in one byte.
        if(number < 1) { number = 1; }
        if(number > 255) { number = 255; }

        // The logo number comes before the size, so DoubleHeight (ordinal 2) with number 2 sends
        // 1b 1c 70 02 02.
        dest.add(new byte[] { 0x1b, 0x1c, 0x70, (byte)number, (byte)logoSize.ordinal() });
    }

    static void b(List<byte[]> dest, LogoSize logoSize, int number) {
        a(dest, logoSize, number);
    }

    static void c(List<byte[]> dest, LogoSize logoSize, int number) {
        a(dest, logoSize, number);
    }
}
