/*
 * View binding for a layout whose root is itself a TextView; bind casts the given root and wraps
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public TextPairBinding(@NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView", and a root that is
        // not a TextView throws ClassCastException.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new TextPairBinding(textView,textView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.primaryText;
    }
}
