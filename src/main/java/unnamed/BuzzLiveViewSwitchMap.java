/*
 * Maps each BuzzLiveView.Position constant, by its ordinal, to a fixed number from 1 to 3, so code
 * can branch on those numbers even if the enum's constant order changes.
 */
package unnamed;

import com.bytedance.buzzvideo.data.widget.BuzzLiveView;

public final class BuzzLiveViewSwitchMap {
    /**
     * Sized to the enum's constant count, so any constant not set in the static block keeps the
     * value 0.
     */
    public static final int[] $SwitchMap$com$bytedance$android$live$core$widget$BuzzLiveView$Position = new int[BuzzLiveView.Position.values().length];

    static {
        $SwitchMap$com$bytedance$android$live$core$widget$BuzzLiveView$Position[BuzzLiveView.Position.LEFT.ordinal()] = 1;
        $SwitchMap$com$bytedance$android$live$core$widget$BuzzLiveView$Position[BuzzLiveView.Position.MID.ordinal()] = 2;
        $SwitchMap$com$bytedance$android$live$core$widget$BuzzLiveView$Position[BuzzLiveView.Position.RIGHT.ordinal()] = 3;
    }
}
