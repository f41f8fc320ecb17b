package unnamed;

import android.content.Context;

import com.bytedance.android.livesdk.newdialog.giftpanellist.adatper.LiveNewAbsAdapter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * The gift panel's cells when gifts go to the room's anchor.
 */
public class AnchorGiftAdapter extends LiveNewAbsAdapter {
    public AnchorGiftAdapter(Context context, Room room, Callback callback, boolean isGuest) {
        super(context, room, callback, isGuest);
    }
}
