package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span that also takes long clicks and keeps whether it is pressed, for
 * TouchLinkMovementMethod.
 */
public abstract class TouchableSpan extends ClickableSpan {
    public boolean pressed;

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isPressed() {
        return this.pressed;
    }

    @Override
    public void onClick(View widget) {
    }

    public void onLongClick(View widget) {
    }
}
