package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * The link-mic session of the current room: the data the link-mic widgets and presenters share
 * (link state, PK state, pending banner data), one for the process. The anchor's broadcast page
 * starts it for its room (init) and ends it (release).
 */
public class AnchorSession extends DataCenter {
    private static AnchorSession instance;

    public long roomId;
    /**
     * Whether the link-mic switches' state is reported as the broadcast ends.
     */
    public boolean connectionReportEnabled;

    public static AnchorSession getInstance() {
        if (instance == null) {
            instance = new AnchorSession();
        }
        return instance;
    }

    /**
     * The room's session, kept by the page's view models.
     */
    public static void init(long roomId, ViewModelProvider provider, LifecycleOwner owner) {
        instance = provider.get(AnchorSession.class);
        instance.roomId = roomId;
    }

    public static void release(long roomId) {
        if (instance != null && instance.roomId == roomId) {
            instance = null;
        }
    }
}
