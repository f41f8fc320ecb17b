/*
 * Screens incoming messages: only a RoomMessage keyed hourly_rank can yield true. It does so when
 * there is no current room, or when the rank service reports hourly rank disabled for that room's
 * id; every other message yields false.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.rank.api.IRankService;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IInterceptor;

public class HourlyRankInterceptor implements IInterceptor {

    @Override
    public boolean onMessage(IMessage message) {
        if (message instanceof RoomMessage) {
            RoomMessage roomMessage = (RoomMessage)message;
            if (TextUtils.equals(roomMessage.getKey(), "hourly_rank")) {
                IRoomService roomService = (IRoomService)ServiceLocator2.getService(IRoomService.class);
                Room room = roomService.getCurrentRoom();
                // A room is required because the enabled check is per room id.
                if (room != null) {
                    IRankService rankService = (IRankService)ServiceLocator2.getService(IRankService.class);
                    return !rankService.isHourlyRankEnabled(room.getId());
                } else {
                    return true;
                }
            }
        }

        return false;
    }
}
