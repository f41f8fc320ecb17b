/*
 * Intercepts live SDK messages, and onMessage returns false on both of its paths, whether or not
 * the message is a RankMessageData.
 */
package unnamed;

import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IInterceptor;

import java.util.LinkedHashSet;

public final class MessageFilter implements IInterceptor {
    public MessageFilter() {
        new LinkedHashSet<>();
    }

    @Override
    public boolean onMessage(IMessage message) {
        if (message instanceof RankMessageData) {
            return false;
        }
        return false;
    }
}
