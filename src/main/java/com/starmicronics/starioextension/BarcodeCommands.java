/*
 * Appends a one-dimensional barcode as three list entries: a header of settings, the caller's data
 * bytes and a closing RS. The second overload first writes an absolute position and then the same
 * three entries.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.BarcodeSymbology;
import com.starmicronics.starioextension.ICommandBuilder.BarcodeWidth;

import java.util.List;

class BarcodeCommands {
    /**
     * ESC b n1 n2 n3 n4 data RS: n1 = '0' + symbology, n2 = '2' with text under the bars or '1'
     * without, n3 = '1' + width mode, n4 = height in dots clamped to 1..255.
     */
    static void a(List<byte[]> dest, byte[] barcode, BarcodeSymbology symbology, BarcodeWidth width, int height, boolean hri) {
        // Height 0 becomes 1 and 300 becomes 255, so the value always fits the single height byte.
        if(height < 1) { height = 1; }
        if(height > 255) { height = 255; }

        // Symbology and width are offsets from ASCII digits by ordinal: Code39 (ordinal 4) gives
        // 0x34, Mode2 (ordinal 1) gives 0x32, NW7 gives 0x38 and Mode9 gives 0x39.
        dest.add(new byte[] { 0x1b, 0x62, (byte)(0x30 + symbology.ordinal()), (byte)(hri ? 0x32 : 0x31),
                (byte)(0x31 + width.ordinal()), (byte)height });
        dest.add(barcode);
        // RS marks where the data ends, so the data itself is sent without a length.
        dest.add(new byte[] { 0x1e });
    }

    /**
     * The absolute position as AbsolutePositionCommands.a writes it, then the barcode.
     */
    static void a(List<byte[]> dest, byte[] barcode, BarcodeSymbology symbology, BarcodeWidth width, int height, boolean hri, int position) {
        // The position comes first so that the symbol starts at it.
        AbsolutePositionCommands.a(dest, position);
        a(dest, barcode, symbology, width, height, hri);
    }
}
