/*
 * Appends the bytes that close a document. The tests expect StarPRNT to send b's bytes and the
 * other emulations a's, matching how BeginDocumentCommands is used.
 */
package com.starmicronics.starioextension;

import java.util.List;

class EndDocumentCommands {
    /**
     * ETB: the printer reports when all that came before it has printed.
     */
    static void a(List<byte[]> dest) {
        dest.add(new byte[] { 0x17 });
    }

    /**
     * ESC GS ETX: ends a document.
     */
    static void b(List<byte[]> dest) {
        dest.add(new byte[] { 0x1b, 0x1d, 0x03, 0x04, 0x00, 0x00 });
    }
}
