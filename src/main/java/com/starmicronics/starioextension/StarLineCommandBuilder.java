package com.starmicronics.starioextension;

import android.graphics.Rect;

/**
 * Emits each command through the "a" variants of the shared helpers into the inherited commands
 * list.
 */
class StarLineCommandBuilder extends s {
    /**
     * True only between beginPageMode and endPageMode. Also cleared by beginDocument and
     * appendInitialization.
     */
    private boolean inPageMode = false;

    @Override
    public void beginDocument() {
        v.a(commands);
        inPageMode = false;
    }

    @Override
    public void endDocument() {
        bj.a(commands);
    }

    @Override
    public void appendInitialization(InitializationType initialization) {
        bx.a(commands, initialization);
        inPageMode = false;
    }

    @Override
    public void append(byte b) {
        // Raw bytes are passed to br.a as given.
        br.a(commands, b);
    }

    @Override
    public void append(byte[] b) {
        br.a(commands, b);
    }

    @Override
    public void appendFontStyle(FontStyleType fontStyle) {
        bn.a(commands, fontStyle);
    }

    @Override
    public void appendCodePage(CodePageType code) {
        au.a(commands, code);
    }

    @Override
    public void appendInternational(InternationalType international) {
        bz.a(commands, international);
    }

    @Override
    public void appendLineFeed() {
        cv.a(commands);
    }

    @Override
    public void appendLineFeed(int n) {
        cv.a(commands, n);
    }

    @Override
    public void appendUnitFeed(int n) {
        FeedCommands.a(commands, n);
    }

    @Override
    public void appendCharacterSpace(int space) {
        // Character spacing goes through af.a, not FeedCommands, unlike the unit feed above.
        af.a(commands, space);
    }

    @Override
    public void appendLineSpace(int n) {
        cw.a(commands, n);
    }

    @Override
    public void appendEmphasis(boolean b) {
        bg.a(commands, b);
    }

    @Override
    public void appendInvert(boolean b) {
        cd.a(commands, b);
    }

    @Override
    public void appendMultiple(int width, int height) {
        de.a(commands, width, height);
    }

    @Override
    public void appendUnderLine(boolean b) {
        UnderlineCommands.a(commands, b);
    }

    @Override
    public void appendLogo(LogoSize logoSize, int number) {
        cz.a(commands, logoSize, number);
    }

    @Override
    public void appendAbsolutePosition(int n) {
        a.a(commands, n);
    }

    @Override
    public void appendAlignment(AlignmentPosition alignment) {
        b.a(commands, alignment);
    }

    @Override
    public void appendHorizontalTabPosition(int[] positions) {
        bs.a(commands, positions);
    }

    @Override
    public void appendCutPaper(CutPaperAction cutPaper) {
        ba.a(commands, cutPaper);
    }

    @Override
    public void appendPeripheral(PeripheralChannel channel, int onTime) {
        ds.a(commands, channel, onTime);
    }

    @Override
    public void appendSound(SoundChannel channel, int repeat) {
        eg.a(commands, channel, repeat);
    }

    @Override
    public void appendBarcode(byte[] barcode, BarcodeSymbology symbology, BarcodeWidth width, int height, boolean hri) {
        g.a(commands, barcode, symbology, width, height, hri);
    }

    @Override
    public void appendBarcodeWithAbsolutePosition(byte[] barcode, BarcodeSymbology symbology, BarcodeWidth width, int height, boolean hri, int position) {
        // The absolute-position command is appended first so that it applies to the barcode that
        // follows. Swapping the two calls would position whatever comes next instead.
        appendAbsolutePosition(position);
        appendBarcode(barcode, symbology, width, height, hri);
    }

    @Override
    public void appendPdf417(byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect) {
        dn.a(commands, data, column, row, errorCorrection, moduleWidth, aspect);
    }

    @Override
    public void appendPdf417WithAbsolutePosition(byte[] data, int column, int row, Pdf417Level errorCorrection, int moduleWidth, int aspect, int position) {
        // Position must come before the symbol, as in the barcode variant.
        appendAbsolutePosition(position);
        appendPdf417(data, column, row, errorCorrection, moduleWidth, aspect);
    }

    @Override
    public void appendQrCode(byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize) {
        dw.a(commands, data, model, level, cellSize);
    }

    @Override
    public void appendQrCodeWithAbsolutePosition(byte[] data, QrCodeModel model, QrCodeLevel level, int cellSize, int position) {
        // Position must come before the symbol, as in the barcode variant.
        appendAbsolutePosition(position);
        appendQrCode(data, model, level, cellSize);
    }

    @Override
    protected void a(aa data, int enableCut, boolean border) {
        // Always uses z.c, whether or not page mode is active.
        z.c(commands, data, enableCut, border);
    }

    @Override
    public void appendBlackMark(BlackMarkType blackMarkType) {
        ac.a(commands, blackMarkType);
    }

    @Override
    public void beginPageMode(Rect area, BitmapConverterRotation rotation) {
        w.a(commands, area, rotation);
        inPageMode = true;
    }

    @Override
    public void endPageMode() {
        bk.a(commands);
        inPageMode = false;
    }

    @Override
    public void appendPageModeVerticalAbsolutePosition(int position) {
        dm.a(commands, position);
    }

    @Override
    public void appendPageModeRotation(BitmapConverterRotation rotation) {
        dj.a(commands, rotation);
    }
}
