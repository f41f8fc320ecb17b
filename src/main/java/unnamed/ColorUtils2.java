/*
 * Static color helpers on packed ARGB ints: one replaces the alpha byte, the other classifies a
 * color as dark from its weighted RGB brightness.
 */
package unnamed;

import android.graphics.Color;

/**
 * A collection of some color util methods.
 */
public final class ColorUtils2 {

    public static final ColorUtils2 instance = new ColorUtils2();

    public final int colorWithAlpha(float alpha, int color) {
        // Alpha 0.5 gives (int)127.5 = 127, clamped to 0..255 and shifted into the top byte; the
        // color's own alpha is dropped and its RGB bits are kept.
        return Math.min(255, Math.max(0, (int) (alpha * 255))) << 24 | (color & 0x00ffffff);
    }

    public final boolean isDarkColor(int color) {
        // Dark when weighted luma/255 is at most 0.5; pure red gives 1 - 76.245/255 ≈ 0.70, so it
        // counts as dark.
        return 1 - ((0.299 * Color.red(color)) + (0.587 * Color.green(color)) + (0.114 * Color.blue(color))) / 255 >= 0.5;
    }

    public final int withAlpha(int color, float alpha) {
        return colorWithAlpha(alpha, color);

    }
}
