// Stand-in for the data binding runtime's ImageViewBindingAdapter (androidx.databinding:databinding-adapters,
// not served here): the android:src adapter the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
