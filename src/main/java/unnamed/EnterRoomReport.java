/*
 * Builds a snapshot of room-entry data for reporting. fromConfig copies identifiers from the
 * config's roomsData, records timestamps and the cover flag, replaces empty strings with "other",
 * and asks the pull-stream service for the current player state. The getters only expose the
 * stored fields.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.android.live.livepullstream.api.IPullStreamService;
import com.bytedance.android.livesdkapi.depend.live.ILivePlayController;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

public class EnterRoomReport {
    public String roomId, anchorId, ownerId;
    public int playState;//播放前状态
    public int playType;//拉流类型
    public long requestTime, startTime, createTime;//请求时间，开始拉流时间，创建时间
    public String enterFrom;

    /**
     * Returns 1 when no play controller is available, 3 when the controller is playing, and 2 when
     * it exists but is not playing.
     */
    public static int queryPlayState() {
        ILivePlayController controller = ServiceLocator2.get(IPullStreamService.class).getLivePlayController();
        return controller == null ? 1 : (controller.isPlaying() ? 3 : 2);
    }

    public static EnterRoomReport fromConfig(long requestTime, long startRequestTime, boolean hasCover, EnterRoomConfig config, EnterSource source) {
        EnterRoomReport report = new EnterRoomReport();
        Long roomRequestTime = config.roomsData.timeStamp.localTime;
        long createTime = System.currentTimeMillis();
        String roomId = config.roomsData.deviceId;
        String anchorId = config.roomsData.backupUrl;
        String ownerId = config.roomsData.cdnName;
        // A null source yields an empty string, which valueOrOther then turns into "other".
        String enterFrom = source == null ? "" : source.name;
        report.requestTime = requestTime;
        // A startRequestTime of 0 is treated as unset and replaced with the current time; e.g. 0
        // becomes now, while 1500 stays 1500.
        report.startTime = startRequestTime == 0 ? System.currentTimeMillis() : startRequestTime;
        // playType is 1 when a cover is present, otherwise 3.
        report.playType = hasCover ? 1 : 3;
        report.roomId = valueOrOther(roomId);
        report.anchorId = valueOrOther(anchorId);
        report.ownerId = valueOrOther(ownerId);
        report.enterFrom = valueOrOther(enterFrom);
        report.playState = queryPlayState();
        report.createTime = createTime;
        return report;
    }

    /**
     * Maps null or empty strings to "other" so these report fields are never empty; e.g. ""
     * becomes "other", "123" stays "123".
     */
    public static String valueOrOther(String info) {
        return TextUtils.isEmpty(info) ? "other" : info;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public int getPlayState() {
        return playState;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getPlayType() {
        return playType;
    }

    public String getEnterFrom() {
        return enterFrom;
    }
}
