/*
 * Answers questions about the current live room from the DataCenter entries data_room and
 * data_is_anchor. A null DataCenter or a missing room makes every check false.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

public class VideoRoomChecks {

    public static boolean isAnchorVideo(DataCenter dataCenter) {
        if (dataCenter == null) {
            return false;
        }
        Room room = dataCenter.get("data_room", null);
        boolean isVideoStreamType;
        if (room != null && room.getStreamType() == PlayDataSource.VIDEO) {
            isVideoStreamType = true;
        } else {
            isVideoStreamType = false;
        }
        // A missing flag defaults to false, so only rooms marked as the anchor's own count.
        boolean isAnchor = dataCenter.get("data_is_anchor", Boolean.FALSE).booleanValue();
        return isAnchor && isVideoStreamType;
    }

    /**
     * The anchor's camera room gets the full beauty panel (with the filters); other rooms the
     * plain beauty sliders.
     */
    public static boolean useProBeauty(DataCenter dataCenter) {
        return isAnchorVideo(dataCenter);
    }

    public static boolean hasVideoStream(DataCenter dataCenter) {
        if (dataCenter == null) {
            return false;
        }
        Room room = dataCenter.get("data_room", null);
        // Broader than isAnchorVideo: video, third-party and screen-record streams all count, and
        // the anchor flag is not checked.
        return room != null && (room.getStreamType() == PlayDataSource.VIDEO ||
                room.getStreamType() == PlayDataSource.THIRD_PARTY ||
                room.getStreamType() == PlayDataSource.SCREEN_RECORD);
    }
}
