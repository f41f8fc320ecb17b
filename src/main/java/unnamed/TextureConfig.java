package unnamed;

import android.graphics.SurfaceTexture;

/**
 * A texture provider's settings: the SurfaceTexture the camera draws into and its GL texture id.
 */
public class TextureConfig extends ProviderSettings.TextureConfig {
    public SurfaceTexture surfaceTexture;
    public int textureId;
}
