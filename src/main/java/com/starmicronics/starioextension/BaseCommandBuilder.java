/*
 * Holds the command list that every builder appends to, and joins it into one byte array on
 * request. Images are converted to dots here and handed to the subclass to encode.
 */
package com.starmicronics.starioextension;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the four builders: they append their commands to this list.
 */
abstract class BaseCommandBuilder implements ICommandBuilder {
    /**
     * Entries are command fragments kept in append order; getCommands never clears them.
     */
    protected List<byte[]> commands = new ArrayList<byte[]>();

    @Override
    public byte[] getCommands() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // Concatenates in insertion order, so each call returns everything appended since the
        // builder was made.
        for (byte[] command : commands) {
            out.write(command, 0, command.length);
        }

        return out.toByteArray();
    }

    @Override
    public void appendBitmap(Bitmap bitmap, int enableCut, boolean border) {
        // The bitmap is read into a DotImage once here, so every emulation's form works from the
        // same dot decisions.
        appendImage(new DotImage(bitmap), enableCut, border);
    }

    /**
     * Writes the image in the form of the builder's emulation.
     */
    protected abstract void appendImage(DotImage data, int enableCut, boolean border);
}
