package unnamed;

import android.view.View;

import com.bytedance.android.livesdk.old.dialog.viewholder.BasePanelViewHolder;
import com.bytedance.android.livesdk.old.others.combo.ComboTarget;

/**
 * A gift's cell of the old gift panel (item type 1); a gift is sent in combos, over its own cell.
 */
public class GiftViewHolder extends BasePanelViewHolder<BaseLiveItem> implements ComboTarget {
    public GiftViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public ComboTarget getComboTarget() {
        return this;
    }
}
