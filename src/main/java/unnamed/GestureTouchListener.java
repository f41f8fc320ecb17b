/*
 * Forwards every touch event on a view to a GestureDetector and always reports the event as
 * consumed. This way the view keeps receiving the full event sequence the detector needs to spot
 * taps.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector's own return value is ignored.
        this.detector.onTouchEvent(motionEvent);
        return true;
    }

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.detector = gestureDetector;
    }
}
