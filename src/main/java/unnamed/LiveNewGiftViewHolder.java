package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.android.livesdk.newdialog.giftpanellist.viewholder.LiveNewAbsViewHolder;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * A gift or prop cell of the gift panel. A reused cell shows its name again; the base hides it
 * only on the selected cell.
 */
public class LiveNewGiftViewHolder extends LiveNewAbsViewHolder {
    public LiveNewGiftViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BaseLiveItem panel, Room room, DataCenter dataCenter) {
        mGiftName.setVisibility(View.VISIBLE);
        super.bind(panel, room, dataCenter);
    }
}
