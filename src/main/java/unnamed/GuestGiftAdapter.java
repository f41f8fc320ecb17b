package unnamed;

import android.content.Context;

import com.bytedance.android.livesdk.newdialog.giftpanellist.adatper.LiveNewAbsAdapter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * The gift panel's cells when gifts go to a link-mic guest.
 */
public class GuestGiftAdapter extends LiveNewAbsAdapter {
    public GuestGiftAdapter(Context context, Room room, Callback callback, boolean isGuest) {
        super(context, room, callback, isGuest);
    }
}
