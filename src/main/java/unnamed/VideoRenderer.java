package unnamed;

import com.bytedance.android.livesdk.service.alphaplayer.AlphaVideoView;
import com.ss.android.ugc.aweme.live.alphaplayer.IRender;

/**
 * The renderer of an alpha video view: the player draws the video's frames on the view's own
 * surface; blending the video's alpha half into its colour half is the GPU renderer's work, which is
 * not rebuilt.
 */
public class VideoRenderer implements IRender {
    public final AlphaVideoView view;

    public VideoRenderer(AlphaVideoView view) {
        this.view = view;
    }
}
