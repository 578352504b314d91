/*
 * Appends a QR code as model, level and cell size settings, then the data with its length, then
 * the print command. The position overload writes an absolute position before the same series.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.QrCodeLevel;
import com.starmicronics.starioextension.ICommandBuilder.QrCodeModel;

import java.util.List;

class QrCodeCommands {
    /**
     * ESC GS y S sets the model (No1 0x01, No2 0x02), level and cell size (1..8), ESC GS y D 1
     * NUL nL nH stores the data and ESC GS y P prints it.
     */
    static void a(List<byte[]> dest, byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize) {
        // 0 becomes 1 and 9 becomes 8.
        if(cellSize < 1) { cellSize = 1; }
        if(cellSize > 8) { cellSize = 8; }

        // The model is ordinal + 1, so No2 sends 02.
        dest.add(new byte[] { 0x1b, 0x1d, 0x79, 0x53, 0x30, (byte)(model.ordinal() + 1) });
        // The level is the QrCodeLevel ordinal: L 0, M 1, Q 2, H 3.
        dest.add(new byte[] { 0x1b, 0x1d, 0x79, 0x53, 0x31, (byte)level.ordinal() });
        dest.add(new byte[] { 0x1b, 0x1d, 0x79, 0x53, 0x32, (byte)cellSize });
        // The length goes low byte first after the fixed 31 00, so "AB" sends 02 00 and 300 bytes
        // send 2c 01.
        dest.add(new byte[] { 0x1b, 0x1d, 0x79, 0x44, 0x31, 0x00, (byte)(data.length % 256), (byte)(data.length / 256) });
        // The data follows unchanged, then ESC GS y P.
        dest.add(data);
        dest.add(new byte[] { 0x1b, 0x1d, 0x79, 0x50 });
    }

    /**
     * The absolute position as AbsolutePositionCommands.a writes it, then the symbol.
     */
    static void a(List<byte[]> dest, byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize, int position) {
        // The position command goes first; 100 sends 1b 1d 41 64 00.
        AbsolutePositionCommands.a(dest, position);
        a(dest, data, model, level, cellSize);
    }
}
