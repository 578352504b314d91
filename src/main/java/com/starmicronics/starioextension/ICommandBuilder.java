/*
 * Declares every command a builder can append, plus the enums that pick command variants. Several
 * enums are sent by their ordinal or by an offset from it, so their declared order is part of the
 * byte protocol; the rest go through lookup tables. Appends only add to the builder's list, and
 * getCommands reads that list.
 */
package com.starmicronics.starioextension;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * What an app holds: get one from CommandBuilderFactory, append commands, then send getCommands()
 * to the printer.
 */
public interface ICommandBuilder {
    /**
     * Mapped through a table: Command sends ESC @ and Cancel sends CAN.
     */
    enum InitializationType { Command, Cancel }
    enum FontStyleType { A, B }
    /**
     * Looked up in a table, not by ordinal, so its order does not set the bytes.
     */
    enum CodePageType { CP437, CP858, CP1252, Blank }
    /**
     * Sent as the ordinal, so USA is 0x00 and LatinAmerica is 0x0c; the order matters.
     */
    enum InternationalType { USA, France, Germany, UK, Denmark, Sweden, Italy, Spain, Japan, Norway, Denmark2, Spain2, LatinAmerica }
    enum AlignmentPosition { Left, Center, Right }
    enum CutPaperAction { FullCut, PartialCut, FullCutWithFeed, PartialCutWithFeed }
    /**
     * Sent as the ordinal after the logo number.
     */
    enum LogoSize { Normal, DoubleWidth, DoubleHeight, DoubleWidthDoubleHeight }
    /**
     * A table selects BEL for No1 and SUB for No2.
     */
    enum PeripheralChannel { No1, No2 }
    enum SoundChannel { No1, No2 }
    /**
     * Sent as '0' plus the ordinal, so the order of BarcodeSymbology sets the byte; BarcodeWidth
     * is likewise sent as '1' plus the ordinal.
     */
    enum BarcodeSymbology { UPCE, UPCA, JAN8, JAN13, Code39, ITF, Code128, Code93, NW7 }
    enum BarcodeWidth { Mode1, Mode2, Mode3, Mode4, Mode5, Mode6, Mode7, Mode8, Mode9 }
    enum Pdf417Level { ECC0, ECC1, ECC2, ECC3, ECC4, ECC5, ECC6, ECC7, ECC8 }
    /**
     * Sent as ordinal + 1, so No1 is 0x01 and No2 is 0x02.
     */
    enum QrCodeModel { No1, No2 }
    enum QrCodeLevel { L, M, Q, H }
    enum BlackMarkType { Invalid, Valid, ValidWithDetection }
    /**
     * Also used as the page mode direction, sent as the ordinal.
     */
    enum BitmapConverterRotation { Normal, Right90, Rotate180, Left90 }

    /** All commands appended so far, joined in order. */
    byte[] getCommands();

    /**
     * In BitmapCommands only the raster form writes enableCut, as decimal ASCII.
     */
    void appendBitmap(Bitmap bitmap, int enableCut, boolean border);

    void beginDocument();
    void endDocument();
    void appendInitialization(InitializationType initialization);
    void append(byte b);
    void append(byte[] b);
    void appendFontStyle(FontStyleType fontStyle);
    void appendCodePage(CodePageType code);
    void appendInternational(InternationalType international);
    void appendLineFeed();
    /**
     * In the tests, 0 adds nothing and 300 is sent as 127.
     */
    void appendLineFeed(int n);
    void appendUnitFeed(int n);
    void appendCharacterSpace(int space);
    /**
     * The tests expect values below 32 to choose ESC 0 and 32 or more to choose ESC z 1; no other
     * spacing is sent.
     */
    void appendLineSpace(int n);
    void appendEmphasis(boolean b);
    void appendInvert(boolean b);
    /**
     * Each factor is sent minus one and clamped to 0..5, height byte first.
     */
    void appendMultiple(int width, int height);
    void appendUnderLine(boolean b);
    void appendLogo(LogoSize logoSize, int number);
    void appendAbsolutePosition(int n);
    void appendAlignment(AlignmentPosition alignment);
    void appendHorizontalTabPosition(int[] positions);
    void appendCutPaper(CutPaperAction cutPaper);
    /**
     * onTime is in milliseconds and is divided by 10, so 200 sends 0x14.
     */
    void appendPeripheral(PeripheralChannel channel, int onTime);
    /**
     * The tests expect repeat to be clamped to 1..20: 0 sends 1 and 25 sends 20.
     */
    void appendSound(SoundChannel channel, int repeat);
    void appendBarcode(byte[] barcode, BarcodeSymbology symbology, BarcodeWidth width, int height, boolean hri);
    void appendBarcodeWithAbsolutePosition(byte[] barcode, BarcodeSymbology symbology, BarcodeWidth width, int height, boolean hri, int position);
    /**
     * column comes before row here, but the bytes carry row first.
     */
    void appendPdf417(byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect);
    void appendPdf417WithAbsolutePosition(byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect, int position);
    void appendQrCode(byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize);
    void appendQrCodeWithAbsolutePosition(byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize, int position);
    void appendBlackMark(BlackMarkType blackMarkType);
    /**
     * The tests expect StarGraphic and StarDot images to use the ESC GS S block form after this
     * call, and StarGraphic to return to raster after endPageMode or an ESC @ initialization.
     */
    void beginPageMode(Rect area, BitmapConverterRotation rotation);
    void endPageMode();
    void appendPageModeVerticalAbsolutePosition(int position);
    void appendPageModeRotation(BitmapConverterRotation rotation);
}
