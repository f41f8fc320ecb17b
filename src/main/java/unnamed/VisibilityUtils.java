package unnamed;

import android.view.View;

/**
 * Turns the boolean of a binding expression into a view visibility: shown or gone.
 */
public final class VisibilityUtils {

    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    public static int getVisibility(boolean visible) {
        return toVisibility(visible);
    }
}
