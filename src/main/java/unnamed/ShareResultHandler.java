/*
 * Forwards activity results from the share flow to the CallbackManager held by
 * CallbackManagerHolder, and does nothing when the holder has no manager.
 */
package unnamed;

import android.content.Intent;

import com.bytedance.ug.sdk.share.impl.share.api.IShareHandler;
import com.facebook.CallbackManager;

public class ShareResultHandler implements IShareHandler {
    @Override
    public void handleShareResult(int requestCode, int resultCode, Intent data) {
        CallbackManager manager = CallbackManagerHolder.getInstance().getCallbackManager();
        if (manager != null) {
            manager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
