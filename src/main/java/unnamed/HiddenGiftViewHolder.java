/*
 * View holder that hides its item: every bind sets the root view to GONE, so the row takes no
 * space, and the item, room and data center passed in are ignored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.android.livesdk.newdialog.giftpanellist.viewholder.LiveNewAbsViewHolder;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

public class HiddenGiftViewHolder extends LiveNewAbsViewHolder {

    public HiddenGiftViewHolder(@NonNull View root) {
        super(root);
    }

    @Override
    public void bind(BaseLiveItem item, Room room, DataCenter dataCenter) {
        itemView.setVisibility(View.GONE);
    }
}
