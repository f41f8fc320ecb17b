/*
 * Passes the live part's requests to open a browser straight to the host action given at
 * construction. The url, bundle and context go on unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.android.livesdk.schema.IHostActionWrapper;
import com.bytedance.android.livesdkapi.host.IHostAction;

/**
 * Hands the live part's browser opening on to the host's action.
 */
public class HostActionWrapper implements IHostActionWrapper {
    /**
     * Every call goes through this one action, held for the wrapper's lifetime.
     */
    private final IHostAction hostAction;

    public HostActionWrapper(IHostAction hostAction) {
        this.hostAction = hostAction;
    }

    @Override
    public void openLiveBrowser(String url, Bundle bundle, Context context) {
        hostAction.openLiveBrowser(url, bundle, context);
    }
}
