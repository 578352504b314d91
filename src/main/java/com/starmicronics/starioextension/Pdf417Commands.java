/*
 * Appends a PDF417 symbol as a fixed series: four size and shape settings, the data with its
 * length, then the print command. The position overload writes an absolute position first and then
 * the same series.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.Pdf417Level;

import java.util.List;

class Pdf417Commands {
    /**
     * ESC GS x S sets the size (rows 0..90, columns 0..30), level, module width and aspect (each
     * 1..10), ESC GS x D nL nH stores the data and ESC GS x P prints it.
     */
    static void a(List<byte[]> dest, byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect) {
        // Out-of-range values move to the nearest end, so a column of 40 is sent as 30 and a
        // module width of 0 as 1.
        if(row < 0) { row = 0; }
        if(row > 90) { row = 90; }
        if(column < 0) { column = 0; }
        if(column > 30) { column = 30; }
        if(moduleWidth < 1) { moduleWidth = 1; }
        if(moduleWidth > 10) { moduleWidth = 10; }
        if(aspect < 1) { aspect = 1; }
        if(aspect > 10) { aspect = 10; }

        // Row goes before column even though the parameters list column first, so column 3 and row
        // 10 send 0a 03.
        dest.add(new byte[] { 0x1b, 0x1d, 0x78, 0x53, 0x30, 0x01, (byte)row, (byte)column });
        // The level is the Pdf417Level ordinal, so ECC2 sends 02.
        dest.add(new byte[] { 0x1b, 0x1d, 0x78, 0x53, 0x31, (byte)errorCorrection.ordinal() });
        dest.add(new byte[] { 0x1b, 0x1d, 0x78, 0x53, 0x32, (byte)moduleWidth });
        dest.add(new byte[] { 0x1b, 0x1d, 0x78, 0x53, 0x33, (byte)aspect });
        // The length goes low byte first and is not clamped: 2 bytes send 02 00 and 300 send 2c
        // 01.
        dest.add(new byte[] { 0x1b, 0x1d, 0x78, 0x44, (byte)(data.length % 256), (byte)(data.length / 256) });
        // The data goes out as given, between the length and the print command.
        dest.add(data);
        dest.add(new byte[] { 0x1b, 0x1d, 0x78, 0x50 });
    }

    /**
     * The absolute position as AbsolutePositionCommands.a writes it, then the symbol.
     */
    static void a(List<byte[]> dest, byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect, int position) {
        // The position comes first so the symbol starts there; 100 sends 1b 1d 41 64 00.
        AbsolutePositionCommands.a(dest, position);
        a(dest, data, column, row, errorCorrection, moduleWidth, aspect);
    }
}
