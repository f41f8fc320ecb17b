/*
 * Builds a drawable from a resource and tints it with a color resource, trying the vector-compat
 * loader first and falling back to the general resource loader only if that loader throws;
 * setTintedImage applies the result to an ImageView.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class DrawableTintUtils {
    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        Drawable drawable = null;
        try {
            VectorDrawableCompat vector = VectorDrawableCompat.create(context.getResources(), drawableRes, context.getTheme());
            if (vector != null) {
                vector.setTint(context.getResources().getColor(colorRes));
            }
            // A null from create is returned as-is without trying the fallback, so only a thrown
            // exception reaches the catch block below.
            return vector;
        } catch (Exception e) {
            e.printStackTrace();
            Drawable fallback = ResourcesCompat.getDrawable(context.getResources(), drawableRes, context.getTheme());
            if (fallback != null) {
                DrawableCompat.setTint(fallback, context.getResources().getColor(colorRes));
                return fallback;
            }
            // The local drawable is still null here, so the caller gets null when the fallback
            // also yields nothing.
            return drawable;
        }
    }

    public static void setTintedImage(Context context, ImageView imageView, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        Drawable drawable = getTintedDrawable(context, drawableRes, colorRes);
        // On a null result the view keeps whatever image it already had.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
