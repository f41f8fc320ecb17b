/*
 * Builds the request that loads one user's live room through a RoomRetrofitApi created from the
 * network client, passing the numeric user id and a secure user id.
 */
package unnamed;

import io.reactivex.Observable;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.android.livesdk.chatroom.api.RoomRetrofitApi;
import com.bytedance.android.livesdk.chatroom.detail.BaseRoomFetcher;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * Fetcher to fetch room via user id
 */
public class UserRoomFetcher extends BaseRoomFetcher {
    public final long userId;
    public final String secUserId;

    public UserRoomFetcher(@NonNull BaseRoomFetcher.FetchListener fetchListener, long userId, String secUserId) {
        super(fetchListener);
        this.userId = userId;
        this.secUserId = secUserId;
    }

    @Override
    public Observable<ExtraBaseModel<Room>> buildRoomRequest() {
        RoomRetrofitApi roomRetrofitApi = NetworkHub.getInstance().client().create(RoomRetrofitApi.class);
        // The host's user service is asked for the secure id of userId. When it returns null or
        // empty, the secUserId given to the constructor is used instead.
        String tempSecUserId = TextUtils.isEmpty(TTLiveSDKContext.getHostService().user().getSecUserId(userId)) ? secUserId : TTLiveSDKContext.getHostService().user().getSecUserId(userId);

        return roomRetrofitApi.fetchUserRoom(userId, tempSecUserId);
    }
}
