package unnamed;

import android.view.View;

/**
 * Connects an attach listener to a view: it hears the view's future attaches and detaches, and is
 * told at once if the view is already attached.
 */
public class DraweeAttachUtils {
    public static void attach(View view, View.OnAttachStateChangeListener listener) {
        if (view.isAttachedToWindow()) {
            listener.onViewAttachedToWindow(view);
        }
        view.addOnAttachStateChangeListener(listener);
    }
}
