package unnamed;

import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IInterceptor;

/**
 * Sits last in the room manager's chain, before the listeners; it keeps no message back.
 */
public class DispatchInterceptor implements IInterceptor {
    @Override
    public boolean onMessage(IMessage message) {
        return false;
    }
}
