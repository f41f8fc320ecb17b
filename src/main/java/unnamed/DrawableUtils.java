/*
 * Puts GIF content into an ImageView by decoding it with GifDrawable, either from a content Uri or
 * from a resource id, and reports success as a boolean instead of throwing. It also computes how
 * much a resource's declared density is scaled on the current display. When decoding fails the
 * setters return false and the view keeps its current drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public final class DrawableUtils
{
    public static final List<String> resourceTypes = Arrays.asList("raw", "drawable", "mipmap");

    /**
     * Divides the display's densityDpi by the density recorded for the resource value. A
     * default-density resource counts as 160 dpi, so on a 480 dpi display the scale is 480 / 160 =
     * 3.0.
     */
    public static float getResourceDensityScale(@NonNull Resources res, @DrawableRes @RawRes int id) {
        float scale;
        TypedValue value = new TypedValue();
        res.getValue(id, value, true);
        int density = value.density;
        // 0 means the default density, 65535 means no density
        if (density == TypedValue.DENSITY_DEFAULT) {
            density = DisplayMetrics.DENSITY_DEFAULT;
        } else if (density == TypedValue.DENSITY_NONE) {
            density = 0;
        }

        int densityDpi = res.getDisplayMetrics().densityDpi;
        // A no-density resource, or an unknown display density, yields 1.0 instead of dividing by
        // zero.
        if (density > 0 && densityDpi > 0) {
            scale = (float) densityDpi / (float) density;
        } else {
            scale = 1.0F;
        }

        return scale;
    }

    public static boolean setImageUri(ImageView imageView, Uri uri) {
        if (uri == null) {
            return false;
        } else {
            try {
                GifDrawable drawable = new GifDrawable(imageView.getContext().getContentResolver(), uri);
                imageView.setImageDrawable(drawable);
            } catch (IOException e) {
                return false;
            }

            return true;
        }
    }

    /**
     * isImage chooses between the image source and the background. The background path uses
     * setBackground from API 16 and setBackgroundDrawable below it. Returns false when the view
     * has no resources, the id is not found or decoding fails.
     */
    public static boolean setDrawableResource(ImageView imageView, boolean isImage, int resId) {
        boolean result = false;
        Resources res = imageView.getResources();
        if (res != null) {
            try {
                GifDrawable drawable = new GifDrawable(res, resId);
                if (isImage) {
                    imageView.setImageDrawable(drawable);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    imageView.setBackground(drawable);
                } else {
                    imageView.setBackgroundDrawable(drawable);
                }

                result = true;
            } catch (IOException | Resources.NotFoundException e) {
                result = false;
            }
        }

        return result;
    }

}
