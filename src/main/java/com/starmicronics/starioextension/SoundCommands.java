/*
 * Appends a buzzer command for one of two channels with a repeat count.
 */
package com.starmicronics.starioextension;

import com.starmicronics.starioextension.ICommandBuilder.SoundChannel;

import java.util.List;

class SoundCommands {
    /**
     * ESC GS EM DC2 m n NUL: sounds channel m ('1' or '2') n times, n clamped to 1..20.
     */
    static void a(List<byte[]> dest, SoundChannel channel, int repeat) {
        if(repeat < 1) { repeat = 1; }
        if(repeat > 20) { repeat = 20; }

        // No1 sends 0x31 and No2 sends 0x32; 0 repeats sends 01 and 25 sends 0x14.
        dest.add(new byte[] { 0x1b, 0x1d, 0x19, 0x12, (byte)(0x31 + channel.ordinal()), (byte)repeat, 0x00 });
    }
}
