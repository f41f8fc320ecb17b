/*
 * Callback bound to one split-install session: a and c report to SplitInstallManager with state
 * codes 5 and 6, with c also passing its error code, while b rebroadcasts the split intent once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SplitInstallCallback implements com.google.android.play.core.splitinstall.d {
    public final SplitInstallManager owner;
    public final SplitSessionState callback;
    public final Intent splitIntent;
    public final Context context;

    public SplitInstallCallback(SplitInstallManager splitInstallManager, SplitSessionState splitSessionState, Intent intent, Context context) {
        owner = splitInstallManager;
        callback = splitSessionState;
        splitIntent = intent;
        this.context = context;
    }

    @Override
    public final void a() {
        SplitInstallManager.updateSessionState(owner, callback, 5, 0);
    }

    @Override
    public final void b() {
        // The first call marks the intent and broadcasts it; because putExtra changes this same
        // Intent, a later call, or an intent that arrived already marked, logs an error instead.
        if (!splitIntent.getBooleanExtra("triggered_from_app_after_verification", false)) {
            splitIntent.putExtra("triggered_from_app_after_verification", true);
            context.sendBroadcast(splitIntent);
            return;
        }
        SplitInstallManager.getLogger(owner).error("Splits copied and verified more than once.");
    }

    @Override
    public final void c(int errorCode) {
        SplitInstallManager.updateSessionState(owner, callback, 6, errorCode);
    }
}
