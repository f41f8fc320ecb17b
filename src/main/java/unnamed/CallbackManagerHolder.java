/*
 * Keeps one process-wide CallbackManager slot that callers set, read and clear. The slot is null
 * until it is set and again after clearing, and no method synchronizes access.
 */
package unnamed;

import com.facebook.CallbackManager;

public class CallbackManagerHolder {
    public CallbackManager callbackManager;

    public static CallbackManagerHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder class initializes INSTANCE when first used, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static CallbackManagerHolder INSTANCE = new CallbackManagerHolder();

        public static CallbackManagerHolder getInstance() {
            return INSTANCE;
        }
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public void clearCallbackManager() {
        this.callbackManager = null;
    }

    public void setCallbackManager(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    public CallbackManagerHolder(){  }
}
