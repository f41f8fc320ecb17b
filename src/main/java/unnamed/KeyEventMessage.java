package unnamed;

import android.view.KeyEvent;

/**
 * A hardware key event from the host, posted on the live event bus.
 */
public class KeyEventMessage {
    public final int keyCode;
    public final int type;
    public final KeyEvent event;

    public KeyEventMessage(int keyCode, int type, KeyEvent event) {
        this.keyCode = keyCode;
        this.type = type;
        this.event = event;
    }
}
