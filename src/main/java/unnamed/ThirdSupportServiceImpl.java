/*
 * Holds the sender service, push message handler and push configuration handed in at construction
 * as final public fields.
 */
package unnamed;

import com.bytedance.push.interfaze.IPushMsgHandler;
import com.bytedance.push.interfaze.ISenderService;
import com.bytedance.push.interfaze.IThirdSupportService;

/**
 * The third-party channels' side: their senders and the handler their messages go to.
 */
public class ThirdSupportServiceImpl implements IThirdSupportService {
    public final ISenderService senderService;
    public final IPushMsgHandler pushHandler;
    public final PushConfiguration configuration;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public ThirdSupportServiceImpl(ISenderService senderService, IPushMsgHandler pushHandler, PushConfiguration configuration) {
        this.senderService = senderService;
        this.pushHandler = pushHandler;
        this.configuration = configuration;
    }
}
