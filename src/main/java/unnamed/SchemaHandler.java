package unnamed;

import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;

/**
 * Opens a live schema through the live part's action handler.
 */
public class SchemaHandler {
    private static final SchemaHandler INSTANCE = new SchemaHandler();

    public static SchemaHandler getInstance() {
        return INSTANCE;
    }

    public void open(String schema) {
        ServiceLocator2.getService(ILiveActionHandler.class).handle(ScreenUtils.getContext(), schema);
    }
}
