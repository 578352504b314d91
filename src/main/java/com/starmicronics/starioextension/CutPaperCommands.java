/*
 * Appends the paper cut command, whose byte is the CutPaperAction ordinal; b forwards to a.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.CutPaperAction;

import java.util.List;

class CutPaperCommands {
    /**
     * ESC d n: FullCut 0x00, PartialCut 0x01, FullCutWithFeed 0x02, PartialCutWithFeed 0x03.
     */
    static void a(List<byte[]> dest, CutPaperAction cutPaper) {
        // Reordering CutPaperAction changes the byte sent; PartialCutWithFeed (ordinal 3) sends 1b
        // 64 03.
        dest.add(new byte[] { 0x1b, 0x64, (byte)cutPaper.ordinal() });
    }

    static void b(List<byte[]> dest, CutPaperAction cutPaper) {
        a(dest, cutPaper);
    }
}
