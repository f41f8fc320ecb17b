/*
 * Mutable holder pairing a room id with an enter-room config; the one-argument constructor leaves
 * config null.
 */
package unnamed;

import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

public class EnterRoomParams {
    public long roomId;
    public EnterRoomConfig config;

    public EnterRoomParams(long roomId) {
        this.roomId = roomId;
    }

    public EnterRoomParams(long roomId, EnterRoomConfig config) {
        this.roomId = roomId;
        this.config = config;
    }

}
