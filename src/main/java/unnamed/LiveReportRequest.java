package unnamed;

import com.bytedance.android.live.base.model.user.User;

/**
 * What a live report is about: the room (0 for none), the reported user, the anchor, the reported
 * user's sec uid, where the report starts from, and the reported user.
 */
public class LiveReportRequest {
    public final long roomId;
    public final long reportedUserId;
    public final long anchorId;
    public final String secUid;
    public final String enterFrom;
    public User user;

    public LiveReportRequest(long roomId, long reportedUserId, long anchorId, String secUid, String enterFrom) {
        this.roomId = roomId;
        this.reportedUserId = reportedUserId;
        this.anchorId = anchorId;
        this.secUid = secUid;
        this.enterFrom = enterFrom;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
