package unnamed;

import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * The link-mic session of the current room: the data the link-mic widgets and presenters share
 * (link state, PK state, pending banner data), one for the process.
 */
public class AnchorSession extends DataCenter {
    private static AnchorSession instance;

    public static AnchorSession getInstance() {
        if (instance == null) {
            instance = new AnchorSession();
        }
        return instance;
    }
}
