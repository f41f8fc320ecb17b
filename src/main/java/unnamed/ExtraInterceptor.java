package unnamed;

import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IInterceptor;

/**
 * The last interceptor of the gift manager's chain; it keeps no message back.
 */
public class ExtraInterceptor implements IInterceptor {
    @Override
    public boolean onMessage(IMessage message) {
        return false;
    }
}
