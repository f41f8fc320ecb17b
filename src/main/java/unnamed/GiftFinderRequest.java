/*
 * Carries a room id, a user id and a GiftFinder callback together as one value; the fields are
 * public and mutable, and the getters return them as stored.
 */
package unnamed;

import com.bytedance.android.livesdk.old.assets.GiftFinder;

public class GiftFinderRequest {

    public long roomId;
    public long userId;
    public GiftFinder.OnGiftFoundCallback callback;

    public GiftFinderRequest(long roomId, long userId, GiftFinder.OnGiftFoundCallback callback) {
        this.roomId = roomId;
        this.userId = userId;
        this.callback = callback;
    }

    public GiftFinder.OnGiftFoundCallback getCallback() {
        return callback;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getUserId() {
        return userId;
    }

}
