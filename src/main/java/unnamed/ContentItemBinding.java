/*
 * Data-binding base for a content item that passes obj, view and i to ViewDataBinding and keeps
 * view2 as feedCardInteractIcon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentItemBinding extends ViewDataBinding{
    @NonNull
    public final View feedCardInteractIcon;

    public ContentItemBinding(Object obj, View view, int i, View view2, ImageView imageView, ImageView imageView2, TextView textView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.feedCardInteractIcon = view2;
    }
}
