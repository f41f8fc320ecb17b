package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener bindings put on clickable views: it consumes no touch, so the view's own
 * click handling goes on as before.
 */
public final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    private NoOpTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
