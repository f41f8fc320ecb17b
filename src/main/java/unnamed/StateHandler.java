/*
 * Dispatches messages on the given Looper by their what value. A 1 runs the LockedTask in obj
 * against the shared ApiClientGuard. A 2 rethrows the RuntimeException in obj on the handler
 * thread. Any other id only logs a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class StateHandler extends BaseHandler {
    public final ApiClientGuard stateManager;

    public StateHandler(ApiClientGuard stateManager, Looper looper) {
        super(looper);
        this.stateManager = stateManager;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ((LockedTask) message.obj).executeIfCurrent(this.stateManager);
                return;
            case 2:
                throw ((RuntimeException) message.obj);
            default:
                Log.w("GACStateManager", new StringBuilder(31).append("Unknown message id: ").append(message.what).toString());
        }
    }
}
