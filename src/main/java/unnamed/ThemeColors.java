package unnamed;

import android.util.TypedValue;
import android.view.View;

/**
 * Reads a color attribute from the theme of a view's context.
 */
public class ThemeColors {

    public static int getThemeColor(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
