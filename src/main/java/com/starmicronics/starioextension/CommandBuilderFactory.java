/*
 * Maps each Emulation to a new builder instance, so callers never share a command list.
 */
package com.starmicronics.starioextension;

/**
 * Hands out the builder of each emulation.
 */
public class CommandBuilderFactory {
    public enum Emulation { StarPrnt, StarLine, StarGraphic, StarDot }

    public static ICommandBuilder createCommandBuilder(Emulation emulation) {
        // Switching on a null emulation throws NullPointerException.
        switch (emulation) {
            case StarPrnt:
                return new StarPrntCommandBuilder();
            case StarLine:
                return new StarLineCommandBuilder();
            case StarGraphic:
                return new StarGraphicCommandBuilder();
            // default covers StarDot; any value added to Emulation without its own case would also
            // get a StarDot builder.
            default:
                return new StarDotCommandBuilder();
        }
    }
}
