package unnamed;

import com.bytedance.android.live.browser.IBrowserService;
import com.bytedance.android.livesdk.browser.factory.IWebViewManager;
import com.bytedance.android.livesdk.chatroom.textmessage.LiveTextMessageConfig;
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarConfig;
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.LiveToolbarConfig;
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdkapi.depend.live.ITextMessageConfig;

/**
 * The live SDK's shared objects as its screens reach them: the action handler, the API client and
 * the chat lines' colours, the toolbar's config, the live browser's web view manager.
 */
public final class NetworkHub {
    private static final NetworkHub INSTANCE = new NetworkHub();
    private final IToolbarConfig toolbarConfig = new LiveToolbarConfig();

    public static NetworkHub getInstance() {
        return INSTANCE;
    }

    public static NetworkHub get() {
        return INSTANCE;
    }

    public IWebViewManager webViewManager() {
        return ServiceLocator2.getService(IBrowserService.class).webViewManager();
    }

    public ILiveActionHandler actionHandler() {
        return ServiceLocator2.getService(ILiveActionHandler.class);
    }

    public ServiceLocator client() {
        return ServiceLocator.getInstance();
    }

    public ITextMessageConfig textMessageConfig = new LiveTextMessageConfig();

    public ITextMessageConfig textMessageConfig() {
        return textMessageConfig;
    }

    public IToolbarConfig toolbarConfig() {
        return toolbarConfig;
    }
}
