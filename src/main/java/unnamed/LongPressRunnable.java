/*
 * Fires the long click for a pressed TouchableSpan once TouchLinkMovementMethod's 500 ms timer
 * elapses, reading and clearing that class's static press state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

public final class LongPressRunnable implements Runnable {
    public final Spannable spannable;
    public final TextView textView;

    @Override
    public final void run() {
        TouchLinkMovementMethod touchLinkMovementMethod = TouchLinkMovementMethod.instance;
        // Cleared first so the next ACTION_DOWN has no stale callback to remove.
        TouchLinkMovementMethod.pendingRunnable = null;
        // A move off the span, or any action other than down, move or up, clears the flag or the
        // span and turns this into a no-op.
        if (touchLinkMovementMethod.isLongPressActive() && TouchLinkMovementMethod.pressedSpan != null) {
            touchLinkMovementMethod.setLongPressActive(false);
            // performHapticFeedback does nothing on a view with feedback disabled, so it is
            // enabled first; constant 0 is HapticFeedbackConstants.LONG_PRESS.
            if (!this.textView.isHapticFeedbackEnabled()) {
                this.textView.setHapticFeedbackEnabled(true);
            }
            this.textView.performHapticFeedback(0);
            TouchableSpan pressedSpan = TouchLinkMovementMethod.pressedSpan;
            Intrinsics.checkNotNull(pressedSpan);
            pressedSpan.onLongClick(this.textView);
            TouchableSpan pressedSpan2 = TouchLinkMovementMethod.pressedSpan;
            Intrinsics.checkNotNull(pressedSpan2);
            pressedSpan2.setPressed(false);
            // Clearing pressedSpan keeps the following ACTION_UP from also calling onClick.
            TouchLinkMovementMethod.pressedSpan = null;
            Selection.removeSelection(this.spannable);
            this.textView.invalidate();
        }
    }

    public LongPressRunnable(TextView textView, Spannable spannable) {
        this.textView = textView;
        this.spannable = spannable;
    }
}
