// Stand-in for the player kit's set-resolution command: asks the player behind a layer host to
// switch the playing video to the given resolution.
package unnamed;

import com.ss.android.videoshop.command.IVideoLayerCommand;
import com.ss.ttvideoengine.Resolution;

public class SetResolutionCMD implements IVideoLayerCommand {
    private Resolution mResolution;

    public Resolution getResolution() {
        return mResolution;
    }

    public void setResolution(Resolution resolution) {
        mResolution = resolution;
    }
}
