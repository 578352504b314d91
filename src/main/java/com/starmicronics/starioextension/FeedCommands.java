/*
 * Clamps a requested feed amount to 0 to 255 and appends one feed command to the caller's list.
 * Methods a and b add nothing when the clamped amount is zero, while c and d always add a
 * three-byte command.
 */
package com.starmicronics.starioextension;

import java.util.List;

class FeedCommands {

    static void a(List<byte[]> dest, int space) {
        // Clamping comes first, so -5 emits nothing here and 300 is sent as 255.
        if(space < 0) { space = 0; }
        if(space > 255) { space = 255; }

        if(space != 0) {
            // The (byte) cast keeps the low eight bits, so 200 goes out as 0xC8.
            dest.add(new byte[] { 0x1b, 0x49, (byte)space });
        }
    }

    static void b(List<byte[]> dest, int space) {
        if(space < 0) { space = 0; }
        if(space > 255) { space = 255; }

        if(space != 0) {
	        byte[] cmdArray = new byte[] {0x1b, 0x2a, 0x72, 0x59, 0x00, 0x00, 0x00, 0x00};

	        int cmdSize = 6;

	        // The amount is written as one to three ASCII digits, and each size also copies the
	        // trailing zero byte. For example, 123 gives 1b 2a 72 59 '1' '2' '3' 00 (8 bytes), 45
	        // gives 7 bytes and 7 gives 6.
	        if (space >= 100) {
		        cmdSize = 8;

		        int hundreds = space / 100;
		        int belowHundred = space % 100;
		        int tens = belowHundred / 10;
		        int ones = belowHundred % 10;

		        cmdArray[4] = (byte)(0x30 + hundreds);	// 0x30 = '0'
		        cmdArray[5] = (byte)(0x30 + tens);	// 0x30 = '0'
		        cmdArray[6] = (byte)(0x30 + ones);	// 0x30 = '0'
	        } else if (space >= 10) {
		        cmdSize = 7;

		        int tens = space / 10;
		        int ones = space % 10;

		        cmdArray[4] = (byte)(0x30 + tens);	// 0x30 = '0'
		        cmdArray[5] = (byte)(0x30 + ones);	// 0x30 = '0'
	        } else {
		        cmdArray[4] = (byte)(0x30 + space);	// 0x30 = '0'
	        }

            byte[] dst = new byte[cmdSize];
            System.arraycopy(cmdArray, 0, dst, 0, cmdSize);

            dest.add(dst);
        }
    }

    static void c(List<byte[]> dest, int space) {
        if(space < 0) { space = 0; }
        if(space > 255) { space = 255; }

        dest.add(new byte[] { 0x1b, 0x4a, (byte)space });
    }

    static void d(List<byte[]> dest, int space) {
        if(space < 0) { space = 0; }
        if(space > 255) { space = 255; }

        dest.add(new byte[] { 0x1b, 0x4a, (byte)space });
    }

}
