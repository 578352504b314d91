/*
 * Maps nearly every builder call onto the a variant of a static command helper, which appends byte
 * arrays to the inherited commands list. Unlike the dot and graphic builders, images always take
 * BitmapCommands.c, whatever the page-mode state. Calls that take a position are split into an
 * absolute-position command followed by the element itself, so the two arrive in that order.
 */
package com.starmicronics.starioextension;

import android.graphics.Rect;

class StarLineCommandBuilder extends BaseCommandBuilder {
    /**
     * Set by beginPageMode and cleared by endPageMode, beginDocument and appendInitialization, as
     * in the dot and graphic builders.
     */
    private boolean inPageMode = false;

    @Override
    public void beginDocument() {
        BeginDocumentCommands.a(commands);
        // The flag is cleared once the begin command is queued, so a new document starts outside
        // page mode.
        inPageMode = false;
    }

    @Override
    public void endDocument() {
        EndDocumentCommands.a(commands);
    }

    @Override
    public void appendInitialization(InitializationType initialization) {
        InitializationCommands.a(commands, initialization);
        // Initialization clears page mode as well.
        inPageMode = false;
    }

    @Override
    public void append(byte b) {
        // Raw bytes are passed to RawDataCommands.a as given.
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
        // FeedCommands.a emits a three-byte feed, nothing for n of 0 or less, and 255 for anything
        // larger.
        FeedCommands.a(commands, n);
    }

    @Override
    public void appendCharacterSpace(int space) {
        // Character spacing goes through CharacterSpaceCommands.a, not FeedCommands, unlike the
        // unit feed above.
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
        // LogoCommands.a is used only by this builder; the dot and graphic builders use b and the
        // StarPRNT builder uses c.
        LogoCommands.a(commands, logoSize, number);
    }

    @Override
    public void appendAbsolutePosition(int n) {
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
        // The position command is queued ahead of the barcode.
        appendAbsolutePosition(position);
        appendBarcode(barcode, symbology, width, height, hri);
    }

    @Override
    public void appendPdf417(byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect) {
        Pdf417Commands.a(commands, data, column, row, errorCorrection, moduleWidth, aspect);
    }

    @Override
    public void appendPdf417WithAbsolutePosition(byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect, int position) {
        // The position command is queued ahead of the PDF417 symbol.
        appendAbsolutePosition(position);
        appendPdf417(data, column, row, errorCorrection, moduleWidth, aspect);
    }

    @Override
    public void appendQrCode(byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize) {
        QrCodeCommands.a(commands, data, model, level, cellSize);
    }

    @Override
    public void appendQrCodeWithAbsolutePosition(byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize, int position) {
        // The position command is queued ahead of the QR symbol.
        appendAbsolutePosition(position);
        appendQrCode(data, model, level, cellSize);
    }

    @Override
    protected void appendImage(DotImage data, int enableCut, boolean border) {
        // Always uses BitmapCommands.c, whether or not page mode is active.
        BitmapCommands.c(commands, data, enableCut, border);
    }

    @Override
    public void appendBlackMark(BlackMarkType blackMarkType) {
        // BlackMarkCommands.a is used only by this builder; the dot and graphic builders use b.
        BlackMarkCommands.a(commands, blackMarkType);
    }

    @Override
    public void beginPageMode(Rect area, BitmapConverterRotation rotation) {
        BeginPageModeCommands.a(commands, area, rotation);
        // Set after the begin command is in the list, matching the other builders.
        inPageMode = true;
    }

    @Override
    public void endPageMode() {
        EndPageModeCommands.a(commands);
        inPageMode = false;
    }

    @Override
    public void appendPageModeVerticalAbsolutePosition(int position) {
        PageModeVerticalAbsolutePositionCommands.a(commands, position);
    }

    @Override
    public void appendPageModeRotation(BitmapConverterRotation rotation) {
        PageModeRotationCommands.a(commands, rotation);
    }
}
