/*
 * Fetches one live room by id through BaseRoomFetcher. This class supplies the request parameters
 * and records whether a fetch was started, and it can optionally carry the cover URL the room was
 * picked with. The listener given to the constructor receives the results from the base class.
 */
package unnamed;

import io.reactivex.Observable;

import androidx.annotation.NonNull;

import com.bytedance.android.livesdk.chatroom.api.RoomRetrofitApi;
import com.bytedance.android.livesdk.chatroom.detail.BaseRoomFetcher;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.HashMap;

public class RoomFetcher extends BaseRoomFetcher {

    public final long roomId;

    /**
     * Set only by beginFetch and never reset, so it means a fetch was begun, not that it finished.
     */
    public boolean fetched = false;

    public RoomFetcher(@NonNull FetchListener listener, long roomId) {
        super(listener);
        this.roomId = roomId;
    }

    /**
     * The cover the room was shown with where it was picked (a room prefetch's).
     */
    public String coverUrl;

    public RoomFetcher(@NonNull FetchListener listener, long roomId, String coverUrl) {
        this(listener, roomId);
        this.coverUrl = coverUrl;
    }

    public void start() {
        beginFetch();
    }

    /**
     * The listener hears nothing more of this fetch.
     */
    public void cancel() {
        // disposable comes from the base class; if no fetch has started it may be null, and cancel
        // then does nothing.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public Observable<ExtraBaseModel<Room>> buildRoomRequest() {
        RoomRetrofitApi api = NetworkHub.getInstance().client().create(RoomRetrofitApi.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("room_id", String.valueOf(roomId));
        // Both values are sent as strings in the query map.
        hashMap.put("pack_level", String.valueOf(4));
        return api.fetchRoom(hashMap);
    }

    public boolean isFetched() {
        return fetched;
    }

    public void beginFetch() {
        // The flag is set before startFetch, so it reads true even if startFetch throws.
        fetched = true;
        startFetch();
    }

}
