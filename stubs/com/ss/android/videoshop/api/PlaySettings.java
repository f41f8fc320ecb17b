// Stand-in for the player kit's play settings: the options a host plays its video with; only
// whether sharing is on is asked for.
package com.ss.android.videoshop.api;

public class PlaySettings {
    private boolean shareEnabled;

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }
}
