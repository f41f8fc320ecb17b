/*
 * Runs 500 ms after an ACTION_DOWN that hit no span. If the long-press flag is still set and no
 * span is pressed, it clears the flag and re-enables haptic feedback, producing no feedback
 * itself.
 */
package unnamed;

import android.widget.TextView;

public final class PendingPressRunnable implements Runnable {
    public final TextView textView;

    @Override
    public final void run() {
        TouchLinkMovementMethod touchLinkMovementMethod = TouchLinkMovementMethod.instance;
        if (touchLinkMovementMethod.isLongPressActive() && TouchLinkMovementMethod.pressedSpan == null) {
            touchLinkMovementMethod.setLongPressActive(false);
            if (!this.textView.isHapticFeedbackEnabled()) {
                this.textView.setHapticFeedbackEnabled(true);
            }
        }
    }

    public PendingPressRunnable(TextView textView) {
        this.textView = textView;
    }
}
