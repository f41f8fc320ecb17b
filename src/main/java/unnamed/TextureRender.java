package unnamed;

import com.ss.android.ugc.aweme.live.alphaplayer.IRender;

/**
 * {@link IRender} with no members of its own.
 */
public class TextureRender implements IRender {
}
