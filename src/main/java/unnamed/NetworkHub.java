package unnamed;

import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;

/**
 * The live SDK's shared objects as its screens reach them: the action handler and the API client.
 */
public final class NetworkHub {
    private static final NetworkHub INSTANCE = new NetworkHub();

    public static NetworkHub getInstance() {
        return INSTANCE;
    }

    public ILiveActionHandler actionHandler() {
        return ServiceLocator2.getService(ILiveActionHandler.class);
    }

    public ServiceLocator client() {
        return ServiceLocator.getInstance();
    }
}
