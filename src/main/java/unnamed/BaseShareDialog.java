package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * The share dialogs' base: a dialog over the activity that opened it, in the given theme.
 */
public class BaseShareDialog extends Dialog {

    public BaseShareDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }
}
