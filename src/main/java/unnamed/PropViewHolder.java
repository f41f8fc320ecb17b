package unnamed;

import android.view.View;

import com.bytedance.android.livesdk.old.dialog.viewholder.BasePanelViewHolder;
import com.bytedance.android.livesdk.old.others.combo.ComboTarget;

/**
 * A prop's cell of the old gift panel (item type 2); a prop is sent one at a time, with no combo.
 */
public class PropViewHolder extends BasePanelViewHolder<BaseLiveItem> {
    public PropViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public ComboTarget getComboTarget() {
        return null;
    }
}
