package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A tooltip's popup; it keeps why it was dismissed (0 by a tap, 1 its time ran out, 2 its anchor
 * left the window).
 */
public class TooltipPopupWindow extends PopupWindow {
    private int dismissReason;

    public TooltipPopupWindow(View contentView) {
        super(contentView);
    }

    public void setDismissReason(int reason) {
        dismissReason = reason;
    }

    public int getDismissReason() {
        return dismissReason;
    }
}
