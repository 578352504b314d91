/*
 * Appends the font selection, with the FontStyleType ordinal as the last byte; b forwards to a.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.FontStyleType;

import java.util.List;

class FontStyleCommands {
    /**
     * ESC RS F n: font A is 0x00, B is 0x01.
     */
    static void a(List<byte[]> dest, FontStyleType fontStyle) {
        // Reordering FontStyleType would change the byte; B sends 1b 1e 46 01.
        dest.add(new byte[] { 0x1b, 0x1e, 0x46, (byte)fontStyle.ordinal() });
    }

    static void b(List<byte[]> dest, FontStyleType fontStyle) {
        a(dest, fontStyle);
    }
}
