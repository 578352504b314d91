/*
 * Emits through the b variants of most command helpers, c for logo and black mark and d for
 * images, each appending byte arrays to the inherited commands list. Raw data, peripheral and
 * sound share the a helpers used by the other builders. Barcode, PDF417 and QR calls pass their
 * position into the helper as a final argument, with 0 for the plain calls, instead of queuing a
 * separate absolute-position command.
 */
package com.starmicronics.starioextension;

import android.graphics.Rect;

class StarPrntCommandBuilder extends BaseCommandBuilder {
    /**
     * Cleared whenever a document starts, the printer is initialized or beginPageMode runs. It is
     * set only by appendImage(...).
     */
    private boolean inPageMode = false;

    @Override
    public void beginDocument() {
        BeginDocumentCommands.b(commands);
        // The flag is reset after the document-start command for this builder's b form.
        inPageMode = false;
    }

    @Override
    public void endDocument() {
        EndDocumentCommands.b(commands);
    }

    @Override
    public void appendInitialization(InitializationType initialization) {
        InitializationCommands.b(commands, initialization);
        // Initialization also resets the flag.
        inPageMode = false;
    }

    @Override
    public void append(byte b) {
        RawDataCommands.a(commands, b);
    }

    @Override
    public void append(byte[] b) {
        RawDataCommands.a(commands, b);
    }

    @Override
    public void appendFontStyle(FontStyleType fontStyle) {
        FontStyleCommands.b(commands, fontStyle);
    }

    @Override
    public void appendCodePage(CodePageType code) {
        CodePageCommands.b(commands, code);
    }

    @Override
    public void appendInternational(InternationalType international) {
        InternationalCommands.b(commands, international);
    }

    @Override
    public void appendLineFeed() {
        LineFeedCommands.b(commands);
    }

    @Override
    public void appendLineFeed(int n) {
        LineFeedCommands.b(commands, n);
    }

    @Override
    public void appendUnitFeed(int n) {
        // The digit form: n=7 gives 1b 2a 72 59 '7' 00. An n of 0 or less adds nothing, and values
        // above 255 are clamped to 255.
        FeedCommands.b(commands, n);
    }

    @Override
    public void appendCharacterSpace(int space) {
        CharacterSpaceCommands.b(commands, space);
    }

    @Override
    public void appendLineSpace(int n) {
        LineSpaceCommands.b(commands, n);
    }

    @Override
    public void appendEmphasis(boolean b) {
        EmphasisCommands.b(commands, b);
    }

    @Override
    public void appendInvert(boolean b) {
        InvertCommands.b(commands, b);
    }

    @Override
    public void appendMultiple(int width, int height) {
        MultipleCommands.b(commands, width, height);
    }

    @Override
    public void appendUnderLine(boolean b) {
        UnderlineCommands.b(commands, b);
    }

    @Override
    public void appendLogo(LogoSize logoSize, int number) {
        // LogoCommands.c is used only by this builder.
        LogoCommands.c(commands, logoSize, number);
    }

    @Override
    public void appendAbsolutePosition(int n) {
        AbsolutePositionCommands.b(commands, n);
    }

    @Override
    public void appendAlignment(AlignmentPosition alignment) {
        AlignmentCommands.b(commands, alignment);
    }

    @Override
    public void appendHorizontalTabPosition(int[] positions) {
        HorizontalTabPositionCommands.b(commands, positions);
    }

    @Override
    public void appendCutPaper(CutPaperAction cutPaper) {
        CutPaperCommands.b(commands, cutPaper);
    }

    @Override
    public void appendPeripheral(PeripheralChannel channel, int onTime) {
        // Peripheral and sound use the same a helpers as the other builders.
        PeripheralCommands.a(commands, channel, onTime);
    }

    @Override
    public void appendSound(SoundChannel channel, int repeat) {
        SoundCommands.a(commands, channel, repeat);
    }

    @Override
    public void appendBarcode(byte[] barcode, BarcodeSymbology symbology, BarcodeWidth width, int height, boolean hri) {
        // The plain form passes position 0; the WithAbsolutePosition form below passes the
        // caller's value to the same seven-argument helper.
        BarcodeCommands.a(commands, barcode, symbology, width, height, hri, 0);
    }

    @Override
    public void appendBarcodeWithAbsolutePosition(byte[] barcode, BarcodeSymbology symbology, BarcodeWidth width, int height, boolean hri, int position) {
        // The position travels inside the barcode command rather than as a separate
        // absolute-position command.
        BarcodeCommands.a(commands, barcode, symbology, width, height, hri, position);
    }

    @Override
    public void appendPdf417(byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect) {
        // A position of 0 marks the plain PDF417 call.
        Pdf417Commands.a(commands, data, column, row, errorCorrection, moduleWidth, aspect, 0);
    }

    @Override
    public void appendPdf417WithAbsolutePosition(byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect, int position) {
        Pdf417Commands.a(commands, data, column, row, errorCorrection, moduleWidth, aspect, position);
    }

    @Override
    public void appendQrCode(byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize) {
        QrCodeCommands.a(commands, data, model, level, cellSize, 0);
    }

    @Override
    public void appendQrCodeWithAbsolutePosition(byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize, int position) {
        // The caller's position is passed straight to the QR helper.
        QrCodeCommands.a(commands, data, model, level, cellSize, position);
    }

    @Override
    protected void appendImage(DotImage data, int enableCut, boolean border) {
        // Uses BitmapCommands.d. The other builders choose between BitmapCommands.a,
        // BitmapCommands.b and BitmapCommands.c.
        BitmapCommands.d(commands, data, enableCut, border);
        // The flag is set after the bitmap command is queued.
        inPageMode = true;
    }

    @Override
    public void appendBlackMark(BlackMarkType blackMarkType) {
        BlackMarkCommands.c(commands, blackMarkType);
    }

    @Override
    public void beginPageMode(Rect area, BitmapConverterRotation rotation) {
        BeginPageModeCommands.b(commands, area, rotation);
        // Cleared after the page-mode start is queued.
        inPageMode = false;
    }

    @Override
    public void endPageMode() {
        // Unlike beginPageMode, this leaves inPageMode unchanged.
        EndPageModeCommands.b(commands);
    }

    @Override
    public void appendPageModeVerticalAbsolutePosition(int position) {
        PageModeVerticalAbsolutePositionCommands.b(commands, position);
    }

    @Override
    public void appendPageModeRotation(BitmapConverterRotation rotation) {
        PageModeRotationCommands.b(commands, rotation);
    }
}
