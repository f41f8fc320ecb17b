package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Facts about a page's window.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * True when the context is an activity whose window draws under a translucent status bar.
     */
    public static boolean isTranslucentStatusBar(Context context) {
        return context instanceof Activity && ((Activity) context).getWindow() != null
                && (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /**
     * True when the context is an activity whose window sits below a status bar (it is not full
     * screen).
     */
    public static boolean hasStatusBarOffset(Context context) {
        return context instanceof Activity && ((Activity) context).getWindow() != null
                && (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }
}
