package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The live part's size helpers: dp to pixels (with the system density when no context is given),
 * the screen size, and the width of a side dialog.
 */
public class DimenUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * Width and height in pixels, in that order.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    /**
     * A landscape side dialog is 440dp square.
     */
    public static int getDialogWidth(Context context) {
        return (int) dpToPx(context, 440f);
    }

    /**
     * The size is given in sp and the text view scales it itself, so it is passed on unchanged.
     */
    public static float scaleTextSize(Context context, float size) {
        return size;
    }
}
