package unnamed;

import android.content.Intent;

import com.facebook.CallbackManager;

/**
 * Hands activity results back to the share channel that is waiting for one (Facebook's callback
 * manager, while a Facebook share is under way).
 */
public final class ShareSdkHelper {
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackManager callbackManager = CallbackManagerHolder.getInstance().getCallbackManager();
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
