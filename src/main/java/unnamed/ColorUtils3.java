package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Opens and closes the soft keyboard for a view; reads colour resources; inflates a layout into a
 * parent.
 */
public final class ColorUtils3 {
    public static int getColor(int resId) {
        return ContextCompat.getColor(ScreenUtils.getContext(), resId);
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Inflates layoutId with parent's layout params; bit 2 of mask leaves it unattached (the
     * default).
     */
    public static View inflate(ViewGroup parent, int layoutId, boolean attachToRoot, int mask, Object unused) {
        if ((mask & 2) != 0) {
            attachToRoot = false;
        }
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot);
    }
}
