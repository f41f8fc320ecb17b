/*
 * Returns true only for like messages sent by the current user and not inserted locally, caching
 * the current user id from the host service across calls.
 */
package unnamed;

import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IInterceptor;

public class SelfMessageInterceptor implements IInterceptor {

    public long cachedUserId;


    @Override
    public boolean onMessage(IMessage message) {
        if (!(message instanceof LikeMessage)) {
            return false;
        }
        LikeMessage likeMessage = (LikeMessage) message;
        // A non-positive cached id counts as unknown, so it is fetched again on each like until a
        // positive id arrives.
        if (cachedUserId <= 0) {
            cachedUserId = TTLiveSDKContext.getHostService().user().getCurrentUserId();
        }
        // A like with no user returns false.
        if (likeMessage.getUser() == null) {
            return false;
        }
        return likeMessage != null && likeMessage.getUser() != null && cachedUserId > 0 && cachedUserId == likeMessage.getUser().getId() && !likeMessage.isLocalInsertMsg;
    }

}
