package unnamed;

import android.view.View;

/**
 * Styles a dialog button: a disabled button is drawn at the given alpha, an enabled one opaque.
 */
public final class ButtonStyleUtils {

    public static void applyAlpha(View view, Float disabledAlpha) {
        view.setAlpha(view.isEnabled() ? 1.0f : disabledAlpha);
    }
}
