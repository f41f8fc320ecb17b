// Stand-in for the player kit's default attach listener of a media view: when the view leaves the
// screen its video is released; coming back changes nothing until the next play.
package unnamed;

import com.ss.android.videoshop.mediaview.SimpleMediaView;

public class ScrollListenerBase {
    public void onScrollVisibilityChange(SimpleMediaView view, boolean isVideoVisible) {
        if (view != null && !isVideoVisible) {
            view.release();
        }
    }
}
