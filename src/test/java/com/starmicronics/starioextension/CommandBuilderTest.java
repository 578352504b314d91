/*
 * Checks the exact bytes each emulation's builder produces for every append method by comparing
 * them against hex strings. Most tests use check, which makes a fresh builder per emulation and
 * compares getCommands. The image tests use draw to isolate the bytes of one appendBitmap on a
 * builder that may already hold page mode commands. Robolectric supplies Bitmap, Color and Rect on
 * the JVM.
 */
package com.starmicronics.starioextension;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.starmicronics.starioextension.CommandBuilderFactory.Emulation;
import com.starmicronics.starioextension.ICommandBuilder.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommandBuilderTest {

    /** Runs the appends on a new builder of each emulation: StarPRNT must send prnt, the others other. */
    private static void check(String prnt, String other, Consumer<ICommandBuilder> appends) {
        // StarPRNT gets prnt and every other emulation gets other.
        check(emulation -> emulation == Emulation.StarPrnt ? prnt : other, appends);
    }

    /** Runs the appends on a new builder of each emulation, which must send what expected gives for it. */
    private static void check(Function<Emulation, String> expected, Consumer<ICommandBuilder> appends) {
        for (Emulation emulation : Emulation.values()) {
            // A new builder per emulation means commands from one emulation never appear in
            // another's result.
            ICommandBuilder builder = CommandBuilderFactory.createCommandBuilder(emulation);
            appends.accept(builder);
            // The emulation name is the assertion message, so a failure says which builder
            // differed.
            assertEquals(emulation.name(), expected.apply(emulation), hex(builder.getCommands()));
        }
    }

    private static void check(String all, Consumer<ICommandBuilder> appends) {
        check(all, all, appends);
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            // With a Byte argument, %x adds 256 to negative values, so 0xff prints as ff, not
            // ffffffff.
            text.append(String.format(" %02x", b));
        }
        // trim drops the leading space, so n bytes give 3n - 1 characters.
        return text.toString().trim();
    }

    // The README example, initialization and raw bytes

    @Test
    public void readmeExampleBuildsEachEmulationsBytesInOrder() {
        for (Emulation emulation : Emulation.values()) {
            // Every builder's class name is the emulation name plus CommandBuilder.
            assertEquals(emulation.name() + "CommandBuilder",
                    CommandBuilderFactory.createCommandBuilder(emulation).getClass().getSimpleName());
        }
        // StarPRNT opens and closes with ESC GS ETX 03 and 04; the others open with ESC RS E and
        // close with ETB. The middle bytes are the same for all.
        check("1b 1d 03 03 00 00 1b 1d 61 01 48 65 6c 6c 6f 0a 1b 64 03 1b 1d 03 04 00 00",
                "1b 1e 45 00 1b 1d 61 01 48 65 6c 6c 6f 0a 1b 64 03 17", b -> {
                    b.beginDocument();
                    b.appendAlignment(AlignmentPosition.Center);
                    b.append("Hello\n".getBytes());
                    b.appendCutPaper(CutPaperAction.PartialCutWithFeed);
                    b.endDocument();
                });
    }

    @Test
    public void initializationAndRawBytes() {
        check("1b 40 18 41 42 43", b -> {
            b.appendInitialization(InitializationType.Command);
            b.appendInitialization(InitializationType.Cancel);
            b.append((byte) 0x41);
            b.append(new byte[] { 0x42, 0x43 });
        });
    }

    // Setup and text

    @Test
    public void fontCodePagesAndInternational() {
        // The loop sends every CodePageType in declared order, giving the table's 01, 04, 20 and
        // ff.
        check("1b 1e 46 01 1b 1d 74 01 1b 1d 74 04 1b 1d 74 20 1b 1d 74 ff 1b 52 0c", b -> {
            b.appendFontStyle(FontStyleType.B);
            for (CodePageType code : CodePageType.values()) {
                b.appendCodePage(code);
            }
            b.appendInternational(InternationalType.LatinAmerica);
        });
    }

    @Test
    public void feedsLineSpaceBelowAndAt32DotsAndCharacterSpace() {
        // LineFeed(3) sends 1b 61 03, and line spaces 31 and 32 fall on each side of the
        // threshold.
        check("0a 1b 61 03 1b 30 1b 7a 31 1b 20 05", b -> {
            b.appendLineFeed();
            b.appendLineFeed(3);
            b.appendLineSpace(31);
            b.appendLineSpace(32);
            b.appendCharacterSpace(5);
        });
        // The unit feed takes the raster form on StarPRNT and graphic, the line form on the others.
        check(emulation -> emulation == Emulation.StarPrnt || emulation == Emulation.StarGraphic
                ? "1b 2a 72 59 31 32 35 00" : "1b 49 7d", b -> b.appendUnitFeed(125));
    }

    @Test
    public void emphasisInvertUnderlineAndMultiple() {
        // appendMultiple(2, 3) sends the height first: 02, then 01.
        check("1b 45 1b 46 1b 34 1b 35 1b 2d 31 1b 2d 30 1b 69 02 01", b -> {
            b.appendEmphasis(true);
            b.appendEmphasis(false);
            b.appendInvert(true);
            b.appendInvert(false);
            b.appendUnderLine(true);
            b.appendUnderLine(false);
            b.appendMultiple(2, 3);
        });
    }

    // Layout, logo, cut, devices, black mark

    @Test
    public void positionAlignmentTabsLogoCutAndBlackMark() {
        // 300 gives 2c 01, the tab list ends with 00, and the logo sends its number and then
        // DoubleHeight as 02.
        check("1b 1d 41 2c 01 1b 1d 61 02 1b 44 08 10 00 1b 1c 70 02 02 1b 64 00 1b 1e 6d 01", b -> {
            b.appendAbsolutePosition(300);
            b.appendAlignment(AlignmentPosition.Right);
            b.appendHorizontalTabPosition(new int[] { 8, 16 });
            b.appendLogo(LogoSize.DoubleHeight, 2);
            b.appendCutPaper(CutPaperAction.FullCut);
            b.appendBlackMark(BlackMarkType.Valid);
        });
    }

    @Test
    public void drawerAndBuzzerOnEachChannel() {
        // 200 ms and 500 ms become 0x14 and 0x32 after dividing by 10; No1 ends with BEL and No2
        // with SUB.
        check("1b 07 14 14 07 1b 07 32 14 1a 1b 1d 19 12 31 03 00 1b 1d 19 12 32 01 00", b -> {
            b.appendPeripheral(PeripheralChannel.No1, 200);
            b.appendPeripheral(PeripheralChannel.No2, 500);
            b.appendSound(SoundChannel.No1, 3);
            b.appendSound(SoundChannel.No2, 1);
        });
    }

    @Test
    public void numbersAreClampedAtEachEnd() {
        // Each call sits at or past a range end: feed 0 adds nothing and 300 gives 7f; spaces -1
        // and 16 give 00 and 0f; multiple (0, 9) gives 05 00; an empty tab list gives 1b 44 00;
        // positions -5 and 70000 give 00 00 and ff ff; logo 0 gives 01; pulses of 5 and 2000 ms
        // give 01 and 7f; sounds of 0 and 25 give 01 and 14.
        check("1b 61 7f 1b 20 00 1b 20 0f 1b 69 05 00 1b 44 00 1b 44 01 ff 00 1b 1d 41 00 00 1b 1d 41 ff ff "
                + "1b 1c 70 01 00 1b 07 01 14 07 1b 07 7f 14 07 1b 1d 19 12 31 01 00 1b 1d 19 12 31 14 00", b -> {
            b.appendLineFeed(0);
            b.appendLineFeed(300);
            b.appendCharacterSpace(-1);
            b.appendCharacterSpace(16);
            b.appendMultiple(0, 9);
            b.appendHorizontalTabPosition(new int[0]);
            b.appendHorizontalTabPosition(new int[] { 0, 300 });
            b.appendAbsolutePosition(-5);
            b.appendAbsolutePosition(70000);
            b.appendLogo(LogoSize.Normal, 0);
            b.appendPeripheral(PeripheralChannel.No1, 5);
            b.appendPeripheral(PeripheralChannel.No1, 2000);
            b.appendSound(SoundChannel.No1, 0);
            b.appendSound(SoundChannel.No1, 25);
        });
    }

    // Symbols: StarPRNT writes a position before each one (0 when none is given)

    @Test
    public void barcodePlainAndPositioned() {
        // Code39 34, text under the bars 32, Mode2 32, height 40 (0x28), data "12" as 31 32, then
        // RS.
        String barcode = "1b 62 34 32 32 28 31 32 1e";
        // Only StarPRNT puts 1b 1d 41 00 00 before the plain barcode; position 100 gives 64 00 for
        // all.
        check("1b 1d 41 00 00 " + barcode + " 1b 1d 41 64 00 " + barcode,
                barcode + " 1b 1d 41 64 00 " + barcode, b -> {
                    b.appendBarcode("12".getBytes(), BarcodeSymbology.Code39, BarcodeWidth.Mode2, 40, true);
                    b.appendBarcodeWithAbsolutePosition("12".getBytes(), BarcodeSymbology.Code39, BarcodeWidth.Mode2, 40, true, 100);
                });
    }

    @Test
    public void barcodeWithoutTextAndHeightClamped() {
        // UPCE 30 with no text 31, Mode1 31, height 0 raised to 01; NW7 38, Mode9 39, height 300
        // lowered to ff.
        check("1b 1d 41 00 00 1b 62 30 31 31 01 31 1e 1b 1d 41 00 00 1b 62 38 31 39 ff 31 1e",
                "1b 62 30 31 31 01 31 1e 1b 62 38 31 39 ff 31 1e", b -> {
                    b.appendBarcode("1".getBytes(), BarcodeSymbology.UPCE, BarcodeWidth.Mode1, 0, false);
                    b.appendBarcode("1".getBytes(), BarcodeSymbology.NW7, BarcodeWidth.Mode9, 300, false);
                });
    }

    @Test
    public void pdf417PlainAndPositioned() {
        // Rows 10 (0a) come before columns 3, then ECC2 02, module width 2, aspect 3, length 02
        // 00, then "AB".
        String pdf417 = "1b 1d 78 53 30 01 0a 03 1b 1d 78 53 31 02 1b 1d 78 53 32 02 1b 1d 78 53 33 03 "
                + "1b 1d 78 44 02 00 41 42 1b 1d 78 50";
        check("1b 1d 41 00 00 " + pdf417 + " 1b 1d 41 64 00 " + pdf417,
                pdf417 + " 1b 1d 41 64 00 " + pdf417, b -> {
                    b.appendPdf417("AB".getBytes(), 3, 10, Pdf417Level.ECC2, 2, 3);
                    b.appendPdf417WithAbsolutePosition("AB".getBytes(), 3, 10, Pdf417Level.ECC2, 2, 3, 100);
                });
    }

    @Test
    public void qrCodePlainAndPositioned() {
        // No2 is 02, Q is 02, cell size is 04 and the length is 02 00.
        String qr = "1b 1d 79 53 30 02 1b 1d 79 53 31 02 1b 1d 79 53 32 04 1b 1d 79 44 31 00 02 00 41 42 1b 1d 79 50";
        check("1b 1d 41 00 00 " + qr + " 1b 1d 41 64 00 " + qr, qr + " 1b 1d 41 64 00 " + qr, b -> {
            b.appendQrCode("AB".getBytes(), QrCodeModel.No2, QrCodeLevel.Q, 4);
            b.appendQrCodeWithAbsolutePosition("AB".getBytes(), QrCodeModel.No2, QrCodeLevel.Q, 4, 100);
        });
    }

    @Test
    public void symbolDataLongerThan255BytesSendsBothLengthBytes() {
        ICommandBuilder builder = CommandBuilderFactory.createCommandBuilder(Emulation.StarLine);
        // The data is 300 zero bytes; 300 = 0x012c, so both length bytes 2c 01 must appear. Only
        // the headers are searched, because the data itself is zeros.
        builder.appendPdf417(new byte[300], 3, 10, Pdf417Level.ECC2, 2, 3);
        builder.appendQrCode(new byte[300], QrCodeModel.No2, QrCodeLevel.Q, 4);
        String sent = hex(builder.getCommands());
        assertTrue(sent.contains("1b 1d 78 44 2c 01"));
        assertTrue(sent.contains("1b 1d 79 44 31 00 2c 01"));
    }

    // Page mode and images

    @Test
    public void pageMode() {
        check("1b 1d 50 30 1b 1d 50 33 0a 00 14 00 64 00 c8 00 1b 1d 50 32 01 1b 1d 50 34 2c 01 1b 1d 50 32 03 1b 1d 50 37", b -> {
            // Rect(10, 20, 110, 220) is x 10, y 20, width 100 and height 200, sent as 0a 00 14 00
            // 64 00 c8 00, with Right90 as 01.
            b.beginPageMode(new Rect(10, 20, 110, 220), BitmapConverterRotation.Right90);
            // 300 sends 2c 01 and Left90 sends 03; all emulations give the same bytes.
            b.appendPageModeVerticalAbsolutePosition(300);
            b.appendPageModeRotation(BitmapConverterRotation.Left90);
            b.endPageMode();
        });
    }

    /** Prints (0,0), (9,0) grey 127, (1,1) half opaque and (4,2); not (8,1) grey 128, (2,1) alpha 127 or the transparent rest. */
    private static Bitmap sample() {
        // A 10 by 3 image needs 2 bytes per row in the raster and block forms, and a single band
        // in the dot form.
        Bitmap bitmap = Bitmap.createBitmap(10, 3, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, Color.BLACK);
        bitmap.setPixel(9, 0, 0xff7f7f7f);
        bitmap.setPixel(8, 1, 0xff808080);
        bitmap.setPixel(1, 1, 0x80000000);
        bitmap.setPixel(2, 1, 0x7f000000);
        bitmap.setPixel(4, 2, Color.BLACK);
        return bitmap;
    }

    /**
     * The 10 by 3 block header is followed by rows 80 40 ((0,0) and (9,0)), 40 00 ((1,1)) and 08
     * 00 ((4,2) at 0x80 >> 4).
     */
    private static final String IMAGE = "1b 1d 53 01 02 00 03 00 00 80 40 40 00 08 00";
    /**
     * Raster start, the cut value 9 as 39 00, each row prefixed with 62 02 00, then raster end.
     */
    private static final String RASTER = "1b 2a 72 41 1b 2a 72 45 39 00 62 02 00 80 40 62 02 00 40 00 62 02 00 08 00 1b 2a 72 42";

    /** The bytes that one appendBitmap adds. */
    private static String draw(ICommandBuilder builder, Bitmap bitmap, boolean border) {
        int before = builder.getCommands().length;
        builder.appendBitmap(bitmap, 9, border);
        // Each earlier byte takes three characters including the space after it, so before * 3 is
        // where the new bytes begin.
        return hex(builder.getCommands()).substring(before * 3);
    }

    @Test
    public void imageInEachForm() {
        ICommandBuilder graphic = CommandBuilderFactory.createCommandBuilder(Emulation.StarGraphic);
        ICommandBuilder dot = CommandBuilderFactory.createCommandBuilder(Emulation.StarDot);
        // StarLine and StarPRNT use the block form without page mode.
        assertEquals(IMAGE, draw(CommandBuilderFactory.createCommandBuilder(Emulation.StarLine), sample(), false));
        assertEquals(IMAGE, draw(CommandBuilderFactory.createCommandBuilder(Emulation.StarPrnt), sample(), false));
        assertEquals(RASTER, draw(graphic, sample(), false));
        // StarDot sends one band of 10 column bytes: column 0 is 80, column 1 is 40, column 4 is
        // 20 and column 9 is 80.
        assertEquals("1b 4b 0a 00 80 40 00 00 20 00 00 00 00 80 1b 4a 08", draw(dot, sample(), false));
        // After beginPageMode these builders switch to the block form; draw skips the page mode
        // bytes already sent.
        graphic.beginPageMode(new Rect(0, 0, 10, 3), BitmapConverterRotation.Normal);
        dot.beginPageMode(new Rect(0, 0, 10, 3), BitmapConverterRotation.Normal);
        assertEquals(IMAGE, draw(graphic, sample(), false));
        assertEquals(IMAGE, draw(dot, sample(), false));
    }

    @Test
    public void borderFramesTheImage() {
        Bitmap blank = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        // With border only the frame prints, so rows 111, 101 and 111 give e0 a0 e0.
        assertEquals("1b 1d 53 01 01 00 03 00 00 e0 a0 e0",
                draw(CommandBuilderFactory.createCommandBuilder(Emulation.StarLine), blank, true));
        // In bands the columns are read top to bottom, and the square frame gives the same e0 a0
        // e0.
        assertEquals("1b 4b 03 00 e0 a0 e0 1b 4a 08",
                draw(CommandBuilderFactory.createCommandBuilder(Emulation.StarDot), blank, true));
    }

    @Test
    public void endPageModeAndInitializationSwitchGraphicBackToRaster() {
        ICommandBuilder graphic = CommandBuilderFactory.createCommandBuilder(Emulation.StarGraphic);
        graphic.beginPageMode(new Rect(0, 0, 10, 3), BitmapConverterRotation.Normal);
        // endPageMode returns StarGraphic to the raster form.
        graphic.endPageMode();
        assertEquals(RASTER, draw(graphic, sample(), false));
        graphic.beginPageMode(new Rect(0, 0, 10, 3), BitmapConverterRotation.Normal);
        // An ESC @ initialization during page mode also returns it to the raster form.
        graphic.appendInitialization(InitializationType.Command);
        assertEquals(RASTER, draw(graphic, sample(), false));
    }
}
