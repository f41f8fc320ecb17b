/*
 * Static color helpers: a weighted-brightness test that reports whether a color is light, and a
 * linear blend of two colors channel by channel.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils {
    public ColorUtils() {
    }

    public static boolean isLightColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The weights sum to 1.0, so the score runs from 0 to 255. Pure green scores 0.72 * 255 =
        // 183.6 and counts as light.
        double score = 0.21D * (double) red + 0.72D * (double) green + 0.07D * (double) blue;
        return score > 128.0D;
    }

    public static int blendColors(double ratio, int color1, int color2) {
        // ratio weights color1 and 1 - ratio weights color2, so ratio 0.25 with red channels 200
        // and 0 gives 50. The int cast truncates fractions.
        int red = (int) ((1.0D - ratio) * (double) Color.red(color2) + ratio * (double) Color.red(color1));
        int green = (int) ((1.0D - ratio) * (double) Color.green(color2) + ratio * (double) Color.green(color1));
        int blue = (int) ((1.0D - ratio) * (double) Color.blue(color2) + ratio * (double) Color.blue(color1));
        return Color.rgb(red, green, blue);
    }
}
