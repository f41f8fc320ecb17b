package unnamed;

import android.content.Context;

import com.bytedance.push.interfaze.IPushMsgHandler;
import com.bytedance.push.interfaze.ISenderService;
import com.bytedance.push.interfaze.IThirdSupportService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The third-party channels' side: their senders and the handler their messages go to.
 */
public class ThirdSupportServiceImpl implements IThirdSupportService {
    public final ISenderService senderService;
    public final IPushMsgHandler pushHandler;
    public final PushConfiguration configuration;
    /**
     * The token each channel registered with, by push type; the push server it goes up to is not
     * rebuilt, so it is kept here.
     */
    public final Map<Integer, String> tokens = new ConcurrentHashMap<>();

    public ThirdSupportServiceImpl(ISenderService senderService, IPushMsgHandler pushHandler, PushConfiguration configuration) {
        this.senderService = senderService;
        this.pushHandler = pushHandler;
        this.configuration = configuration;
    }

    @Override
    public void registerSenderSuccessAndUploadToken(Context context, int pushType, String token) {
        tokens.put(pushType, token);
    }
}
