// Stand-in for the player kit's resolution command: asks the player to switch the video it plays
// to the given resolution.
package unnamed;

import com.ss.android.videoshop.command.IVideoLayerCommand;
import com.ss.ttvideoengine.Resolution;

public class ChangeResolutionCommand implements IVideoLayerCommand {
    private Resolution mResolution;

    public Resolution getResolution() {
        return mResolution;
    }

    public void setResolution(Resolution resolution) {
        mResolution = resolution;
    }
}
