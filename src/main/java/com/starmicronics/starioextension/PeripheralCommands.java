/*
 * Appends a pulse for a drawer or other peripheral: one command sets the on and off times, and its
 * last byte picks the channel through a table.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.PeripheralChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PeripheralCommands {
    /**
     * ESC BEL n1 n2 sets the pulse (n1 = onTime / 10 ms, clamped to 1..127; n2 = 200 ms off), then
     * BEL drives channel 1 or SUB channel 2.
     */
    static void a(List<byte[]> dest, PeripheralChannel channel, int onTime) {
        Map<PeripheralChannel, Byte> CHANNEL = new HashMap<PeripheralChannel, Byte>() {
            {
                put(PeripheralChannel.No1, (byte) 0x07);
                put(PeripheralChannel.No2, (byte) 0x1a);
            }
        };

        // Integer division drops the remainder: 200 ms gives 20 (0x14), 5 ms gives 0 and is raised
        // to 1, and 2000 ms gives 200 and is lowered to 127.
        int n1 = onTime / 10;

        if(n1 < 1) { n1 = 1; }
        if(n1 > 127) { n1 = 127; }

        // The channel byte comes straight after the timing, in the same array.
        dest.add(new byte[] { 0x1b, 0x07, (byte)n1, 0x14, CHANNEL.get(channel) });
    }
}
