/*
 * A mutable record of one slot widget: whether it is shown, its position and the widget itself.
 * The fields are public and are also exposed through the getters and setters.
 */
package unnamed;

import com.bytedance.android.livesdkapi.slot.ISlotWidget;

public class SlotState {
    public boolean isShown(){
        return shown;
    }

    public int getPosition() {
        return position;
    }

    public ISlotWidget getWidget() {
        return widget;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setWidget(ISlotWidget widget) {
        this.widget = widget;
    }

    public boolean shown;
    public int position;
    public ISlotWidget widget;
}
