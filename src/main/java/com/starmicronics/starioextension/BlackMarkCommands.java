/*
 * Appends the black mark detection setting; b and c forward to a, so all three write the same four
 * bytes.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.BlackMarkType;

import java.util.List;

class BlackMarkCommands {
    /**
     * ESC RS m n: Invalid 0x00, Valid 0x01, ValidWithDetection 0x02.
     */
    static void a(List<byte[]> dest, BlackMarkType blackMarkType) {
        // The byte follows BlackMarkType's declared order, so Valid sends 0x01, and reordering the
        // enum changes the command.
        dest.add(new byte[] { 0x1b, 0x1e, 0x6d, (byte)blackMarkType.ordinal() });
    }

    static void b(List<byte[]> dest, BlackMarkType blackMarkType) {
        a(dest, blackMarkType);
    }

    static void c(List<byte[]> dest, BlackMarkType blackMarkType) {
        a(dest, blackMarkType);
    }
}
