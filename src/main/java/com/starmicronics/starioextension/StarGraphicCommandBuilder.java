/*
 * Translates builder calls into printer bytes by passing the inherited commands list to static
 * helpers, each of which appends its own byte arrays. inPageMode is the only field. It is switched
 * on by beginPageMode once the page-mode start is queued and off by endPageMode, beginDocument and
 * appendInitialization, and it decides whether appendImage emits BitmapCommands.a or c.
 * Position-carrying barcode, PDF417 and QR calls are split into an absolute-position command
 * followed by the plain element call.
 */
package com.starmicronics.starioextension;

import android.graphics.Rect;

/**
 * Emits through the "a" helpers, like the line builder. It differs in the unit feed, which takes
 * the raster form, and in logo, black mark and appendImage(...), which depend on page mode.
 */
class StarGraphicCommandBuilder extends BaseCommandBuilder {
    /**
     * Chooses the form used by appendImage(...). It is set by beginPageMode and cleared by
     * endPageMode, beginDocument and appendInitialization.
     */
    private boolean inPageMode = false;

    @Override
    public void beginDocument() {
        BeginDocumentCommands.a(commands);
        // Resetting here keeps a new document from inheriting page mode left open by an earlier
        // one.
        inPageMode = false;
    }

    @Override
    public void endDocument() {
        EndDocumentCommands.a(commands);
    }

    @Override
    public void appendInitialization(InitializationType initialization) {
        InitializationCommands.a(commands, initialization);
        // Initialization resets the flag as well, so the next image uses BitmapCommands.a.
        inPageMode = false;
    }

    @Override
    public void append(byte b) {
        // Raw bytes go in unchanged through RawDataCommands.a, with no formatting applied.
        RawDataCommands.a(commands, b);
    }

    @Override
    public void append(byte[] b) {
        RawDataCommands.a(commands, b);
    }

    @Override
    public void appendFontStyle(FontStyleType fontStyle) {
        FontStyleCommands.a(commands, fontStyle);
    }

    @Override
    public void appendCodePage(CodePageType code) {
        CodePageCommands.a(commands, code);
    }

    @Override
    public void appendInternational(InternationalType international) {
        InternationalCommands.a(commands, international);
    }

    @Override
    public void appendLineFeed() {
        LineFeedCommands.a(commands);
    }

    @Override
    public void appendLineFeed(int n) {
        LineFeedCommands.a(commands, n);
    }

    @Override
    public void appendUnitFeed(int n) {
        // FeedCommands.b spells n as ASCII digits with a trailing zero byte. For example, n=45
        // gives 1b 2a 72 59 '4' '5' 00. An n of 0 or less adds nothing, and n above 255 is sent as
        // 255.
        FeedCommands.b(commands, n);
    }

    @Override
    public void appendCharacterSpace(int space) {
        CharacterSpaceCommands.a(commands, space);
    }

    @Override
    public void appendLineSpace(int n) {
        LineSpaceCommands.a(commands, n);
    }

    @Override
    public void appendEmphasis(boolean b) {
        EmphasisCommands.a(commands, b);
    }

    @Override
    public void appendInvert(boolean b) {
        InvertCommands.a(commands, b);
    }

    @Override
    public void appendMultiple(int width, int height) {
        MultipleCommands.a(commands, width, height);
    }

    @Override
    public void appendUnderLine(boolean b) {
        UnderlineCommands.a(commands, b);
    }

    @Override
    public void appendLogo(LogoSize logoSize, int number) {
        // Logo uses LogoCommands.b, shared with the dot builder. The line builder uses
        // LogoCommands.a.
        LogoCommands.b(commands, logoSize, number);
    }

    @Override
    public void appendAbsolutePosition(int n) {
        // The ...WithAbsolutePosition methods below also call this method for their leading
        // position command.
        AbsolutePositionCommands.a(commands, n);
    }

    @Override
    public void appendAlignment(AlignmentPosition alignment) {
        AlignmentCommands.a(commands, alignment);
    }

    @Override
    public void appendHorizontalTabPosition(int[] positions) {
        HorizontalTabPositionCommands.a(commands, positions);
    }

    @Override
    public void appendCutPaper(CutPaperAction cutPaper) {
        CutPaperCommands.a(commands, cutPaper);
    }

    @Override
    public void appendPeripheral(PeripheralChannel channel, int onTime) {
        PeripheralCommands.a(commands, channel, onTime);
    }

    @Override
    public void appendSound(SoundChannel channel, int repeat) {
        SoundCommands.a(commands, channel, repeat);
    }

    @Override
    public void appendBarcode(byte[] barcode, BarcodeSymbology symbology, BarcodeWidth width, int height, boolean hri) {
        BarcodeCommands.a(commands, barcode, symbology, width, height, hri);
    }

    @Override
    public void appendBarcodeWithAbsolutePosition(byte[] barcode, BarcodeSymbology symbology, BarcodeWidth width, int height, boolean hri, int position) {
        // The position command is queued before the barcode, so both land in the list in that
        // order.
        appendAbsolutePosition(position);
        appendBarcode(barcode, symbology, width, height, hri);
    }

    @Override
    public void appendPdf417(byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect) {
        Pdf417Commands.a(commands, data, column, row, errorCorrection, moduleWidth, aspect);
    }

    @Override
    public void appendPdf417WithAbsolutePosition(byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect, int position) {
        // Position first, then the PDF417 symbol, mirroring the barcode case.
        appendAbsolutePosition(position);
        appendPdf417(data, column, row, errorCorrection, moduleWidth, aspect);
    }

    @Override
    public void appendQrCode(byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize) {
        QrCodeCommands.a(commands, data, model, level, cellSize);
    }

    @Override
    public void appendQrCodeWithAbsolutePosition(byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize, int position) {
        // Position first, then the QR symbol.
        appendAbsolutePosition(position);
        appendQrCode(data, model, level, cellSize);
    }

    @Override
    protected void appendImage(DotImage data, int enableCut, boolean border) {
        // Outside page mode BitmapCommands.a is used. Inside page mode BitmapCommands.c is used,
        // the same form the line builder always emits.
        if (!inPageMode) {
            BitmapCommands.a(commands, data, enableCut, border);
        } else {
            BitmapCommands.c(commands, data, enableCut, border);
        }
    }

    @Override
    public void appendBlackMark(BlackMarkType blackMarkType) {
        // Black mark uses BlackMarkCommands.b, shared with the dot builder.
        BlackMarkCommands.b(commands, blackMarkType);
    }

    @Override
    public void beginPageMode(Rect area, BitmapConverterRotation rotation) {
        BeginPageModeCommands.a(commands, area, rotation);
        // Set after the begin command is appended, so appendImage(...) calls that follow use the
        // page-mode form.
        inPageMode = true;
    }

    @Override
    public void endPageMode() {
        EndPageModeCommands.a(commands);
        // Cleared after the end command is queued, so later images go back to BitmapCommands.a.
        inPageMode = false;
    }

    @Override
    public void appendPageModeVerticalAbsolutePosition(int position) {
        // Vertical position and rotation use the a variants, as the dot and line builders do.
        PageModeVerticalAbsolutePositionCommands.a(commands, position);
    }

    @Override
    public void appendPageModeRotation(BitmapConverterRotation rotation) {
        PageModeRotationCommands.a(commands, rotation);
    }
}
