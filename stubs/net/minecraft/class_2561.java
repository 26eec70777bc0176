// Stand-in for the game's text.
package net.minecraft;

import java.util.function.UnaryOperator;

public record class_2561(String getString, Style style) {
    public static class_2561 method_43470(String literal) { return new class_2561(literal, new Style(null)); }

    /**
     * Returns a copy; the game restyles in place.
     */
    public class_2561 method_27694(UnaryOperator<Style> styler) { return new class_2561(getString, styler.apply(style)); }

    public record Style(Integer color) {
        public Style method_36139(int rgb) { return new Style(rgb); }
    }
}
