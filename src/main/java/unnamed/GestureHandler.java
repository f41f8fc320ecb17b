/*
 * Swipe-gesture API surface: offset bounds in pixels, touch interception and release, enabling or
 * cancelling swipes, and a swipe-state query, plus an empty abstract nested callback type.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

/**
 * Base class without behaviour of its own; every method must be overridden before use.
 */
public class GestureHandler {
    public GestureHandler(){
    }

    public static abstract class Callback2 {
    }

    @Px
    public int getMinOffset() {
        // `throw null` raises a NullPointerException, so calling any method here that is not
        // overridden fails at run time.
        throw null;
    }

    @Px
    public int getMaxOffset() {
        throw null;
    }

    public void onTouchUp(@NonNull MotionEvent ev) {
        throw null;
    }

    public boolean setSwipeEnabled(boolean enabled) {
        throw null;
    }

    public boolean canChildScrollUp(@NonNull View view, int direction, int defaultValue) {
        throw null;
    }

    public boolean onInterceptTouch(@NonNull MotionEvent ev) {
        throw null;
    }

    public int getSwipeState() {
        throw null;
    }

    public void cancelSwipe() {
        throw null;
    }
}
