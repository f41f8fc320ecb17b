package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public final class ViewUtils {

    /**
     * True if the point, in screen coordinates, lies inside the view's bounds on screen.
     */
    public static boolean isPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    /**
     * True if the view can still scroll sideways, to either side.
     */
    public static boolean canScroll(View view) {
        return view.canScrollHorizontally(-1) || view.canScrollHorizontally(1);
    }

    /**
     * Loads the image at url into the view.
     */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * Puts the drawable at the start of the text, padding px away from it.
     */
    public static void setDrawableStart(TextView view, int resId, int padding) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        view.setCompoundDrawablePadding(padding);
    }

    /**
     * The view's position on screen (x, y), or null without a view.
     */
    public static int[] getViewLocation(View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * The view's width and height, or null without a view.
     */
    public static int[] getViewSize(View view) {
        return view == null ? null : new int[]{view.getWidth(), view.getHeight()};
    }

    public static float dpToPx(Context context, float dp) {
        return DimenUtils.dpToPx(context, dp);
    }
}
