package unnamed;

import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.livestreamv2.core.interact.model.Region;

import java.util.List;

/**
 * A link-mic stream mixer: lays the linked users' regions out on the pushed frame and gives the layout's SEI.
 */
public abstract class BaseStreamMixer {
    public LiveCore.InteractConfig config;

    public void setInteractConfig(LiveCore.InteractConfig config) {
        this.config = config;
    }

    public abstract String mixStream(int layoutWidth, int layoutHeight, List<Region> regions);
}
