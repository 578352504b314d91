/*
 * Appends the international character set choice, with the InternationalType ordinal as the last
 * byte; b forwards to a.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.InternationalType;

import java.util.List;

class InternationalCommands {
    /**
     * ESC R n: USA is 0x00 through LatinAmerica 0x0c.
     */
    static void a(List<byte[]> dest, InternationalType international) {
        // Depends on the enum's declared order; Japan, the ninth value, sends 0x08.
        dest.add(new byte[] { 0x1b, 0x52, (byte)international.ordinal() });
    }

    static void b(List<byte[]> dest, InternationalType international) {
        a(dest, international);
    }
}
