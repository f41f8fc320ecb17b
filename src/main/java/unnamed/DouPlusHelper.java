package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * The room's paid promotion entry: the one the broadcast was opened with is kept on the room's
 * data center, and a room with the entry is being promoted.
 */
public final class DouPlusHelper {
    private DouPlusHelper() {
    }

    public static void bind(DouPlusEntryInfo info, Room room, DataCenter dataCenter) {
        if (room != null && dataCenter != null) {
            dataCenter.put("data_dou_plus_promote_entry", info);
        }
    }

    public static boolean isPromoting(Room room, DataCenter dataCenter) {
        DouPlusEntryInfo info = room == null || dataCenter == null ? null : dataCenter.get("data_dou_plus_promote_entry", (DouPlusEntryInfo) null);
        return info != null && info.hasDouPlusEntry;
    }
}
