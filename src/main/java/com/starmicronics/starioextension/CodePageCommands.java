/*
 * Appends the code page selection, looking up the printer's number in a table rather than using
 * the enum's order; b forwards to a.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.CodePageType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CodePageCommands {
    /**
     * ESC GS t n, with the printer's number of the code page.
     */
    static void a(List<byte[]> dest, CodePageType code) {
        // The table is rebuilt on every call and has an entry for all four CodePageType values.
        Map<CodePageType, Byte> ESC_GS_t_n = new HashMap<CodePageType, Byte>() {
            {
                put(CodePageType.CP437, (byte) 0x01);
                put(CodePageType.CP858, (byte) 0x04);
                put(CodePageType.CP1252, (byte) 0x20);
                put(CodePageType.Blank, (byte) 0xff);
            }
        };

        // get returns a Byte that is unboxed into the array; a CodePageType with no entry would
        // give null and throw NullPointerException here.
        dest.add(new byte[] { 0x1b, 0x1d, 0x74, ESC_GS_t_n.get(code) });
    }

    static void b(List<byte[]> dest, CodePageType code) {
        a(dest, code);
    }
}
