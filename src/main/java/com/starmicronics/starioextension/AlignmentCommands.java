/*
 * Appends the alignment command, whose last byte is the AlignmentPosition ordinal; b forwards to
 * a.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.AlignmentPosition;

import java.util.List;

class AlignmentCommands {
    /**
     * ESC GS a n: Left 0x00, Center 0x01, Right 0x02.
     */
    static void a(List<byte[]> dest, AlignmentPosition alignment) {
        // The byte follows the enum's declared order, so reordering AlignmentPosition changes what
        // is sent; Right gives 0x02.
        dest.add(new byte[] { 0x1b, 0x1d, 0x61, (byte)alignment.ordinal() });
    }

    static void b(List<byte[]> dest, AlignmentPosition alignment) {
        a(dest, alignment);
    }
}
