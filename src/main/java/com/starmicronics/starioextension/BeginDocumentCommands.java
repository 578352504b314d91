/*
 * Appends the bytes that open a document. The tests expect StarPRNT to send b's bytes and the
 * other emulations a's, paired with EndDocumentCommands b and a.
 */
package com.starmicronics.starioextension;

import java.util.List;

class BeginDocumentCommands {
    /**
     * ESC RS E: clears the ETB counter at the start of a document.
     */
    static void a(List<byte[]> dest) {
        dest.add(new byte[] { 0x1b, 0x1e, 0x45, 0x00 });
    }

    /**
     * ESC GS ETX: starts a document.
     */
    static void b(List<byte[]> dest) {
        dest.add(new byte[] { 0x1b, 0x1d, 0x03, 0x03, 0x00, 0x00 });
    }
}
