/*
 * Passes bytes through unchanged, either one byte in its own array or the caller's array as one
 * entry.
 */
package com.starmicronics.starioextension;

import java.util.List;

class RawDataCommands {
    /**
     * Raw bytes, sent as given.
     */
    static void a(List<byte[]> dest, byte b) {
        dest.add(new byte[] { b });
    }

    static void a(List<byte[]> dest, byte[] b) {
        dest.add(b);
    }
}
