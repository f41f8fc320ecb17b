package unnamed;

import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IInterceptor;

/**
 * The first interceptor of the gift manager's chain; it keeps no message back, and release drops
 * nothing, as it holds none.
 */
public class GiftMessageInterceptor implements IInterceptor {
    @Override
    public boolean onMessage(IMessage message) {
        return false;
    }

    public void release() {
    }
}
