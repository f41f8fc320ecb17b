package unnamed;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Applies a text appearance style to one TextView.
 */
public class TextAppearanceHelper {
    public final TextView view;

    public TextAppearanceHelper(TextView view) {
        this.view = view;
    }

    public void applyTextAppearance(int resId) {
        TextViewCompat.setTextAppearance(view, resId);
    }
}
