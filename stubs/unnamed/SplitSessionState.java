// Stand-in for Play Core's SplitInstallSessionState (Play Core is not served): the state of one
// split install session, as SplitSessionStateImpl gives it.
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.List;

public abstract class SplitSessionState {
    public abstract int sessionId();

    public abstract int status();

    public abstract int errorCode();

    public abstract long bytesDownloaded();

    public abstract long totalBytesToDownload();

    public abstract List<String> moduleNames();

    public abstract List<String> languages();

    @Deprecated
    public abstract PendingIntent resolutionIntent();

    public abstract List<Intent> splitFileIntents();
}
