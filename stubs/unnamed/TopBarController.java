// Stands in for the ad SDK's full-screen ad top bar (the ad network is a host not rebuilt): shows or
// hides its sound, skip and dislike buttons, and enables skip.
package unnamed;

import android.view.View;

public class TopBarController {
    public final View sound;
    public final View skip;
    public final View dislike;

    public TopBarController(View sound, View skip, View dislike) {
        this.sound = sound;
        this.skip = skip;
        this.dislike = dislike;
    }

    public void setShowSound(boolean show) {
        sound.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowSkip(boolean show) {
        skip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowDislike(boolean show) {
        dislike.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void enableSkip() {
        skip.setEnabled(true);
    }
}
