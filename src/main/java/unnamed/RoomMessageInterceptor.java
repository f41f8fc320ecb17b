/*
 * onMessage returns true only when the ignore-room-check setting is off, the message has base
 * data, and its room id differs from the stored roomId; otherwise false.
 */
package unnamed;

import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IInterceptor;

public class RoomMessageInterceptor implements IInterceptor {
    public long roomId;

    public RoomMessageInterceptor(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public boolean onMessage(IMessage message) {
        boolean result = true;
        // The setting is checked first, so with it on the message is never cast or inspected.
        if (LiveConfigSettingKeys.LIVE_MT_IGNORE_ROOM_CHECK.getValue().booleanValue() || ((BaseMessage) message).getBaseMessage() == null || ((BaseMessage) message).getBaseMessage().roomId == this.roomId) {
            result = false;
        }
        return result;
    }
}
