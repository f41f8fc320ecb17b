package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;

/**
 * Shown over the room until it is entered: a spinner that pulses; stop ends the pulse.
 */
public class RoomLoadingView extends ProgressBar {
    private final AlphaAnimation pulse = new AlphaAnimation(1.0f, 0.4f);

    public RoomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pulse.setDuration(600L);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    public void stop() {
        clearAnimation();
        setIndeterminate(false);
    }
}
