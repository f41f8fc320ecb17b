package unnamed;

import com.bytedance.android.livesdk.chatroom.api.LinkApi;

import io.reactivex.Observable;

/**
 * The room's link-mic list from the live server: the viewers who applied and those linked, each
 * with its link status.
 */
public final class WaitingListApi {
    private WaitingListApi() {
    }

    public static Observable<WaitingListResponse<WaitingUser>> getWaitingList(LinkApi api, long roomId, int type) {
        return api.getList(roomId, type);
    }
}
