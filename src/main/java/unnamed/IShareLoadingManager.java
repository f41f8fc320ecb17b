package unnamed;

import android.app.Activity;

import com.bytedance.ug.sdk.share.api.depend.IShareUIConfig;
import com.bytedance.ug.sdk.share.api.ui.IShareProgressView;

/**
 * Gives the progress view a share shows while it waits: the host's, from its UI config.
 */
public final class IShareLoadingManager {
    private static final IShareLoadingManager INSTANCE = new IShareLoadingManager();

    public static IShareLoadingManager getInstance() {
        return INSTANCE;
    }

    public IShareProgressView getDefaultProgressView(Activity activity) {
        IShareUIConfig uiConfig = ShareDependencyRegistry.getUIConfig();
        return uiConfig != null ? uiConfig.getShareProgressView(activity) : null;
    }
}
