/*
 * IHostVideoService in which every method does nothing. preProcess and createPlayerWithArgs return
 * null, and the preload and cancel calls ignore their arguments.
 */
package unnamed;

import android.content.Context;

import com.bytedance.flutter.vessel.host.api.video.IHostVideoPlayerService;
import com.bytedance.flutter.vessel.host.api.video.IHostVideoService;

import io.flutter.plugin.common.EventChannel;
import io.flutter.view.TextureRegistry;

import java.util.List;

public class NoopHostVideoService implements IHostVideoService
{
    @Override
    public String preProcess(List<String> url_list, String scene)
    {
        // Callers get null instead of a result for any URL list and scene.
        return null;
    }

    @Override
    public void preloadById(String id, boolean enableTcp, int priority, int byteSize)
    {
    }

    @Override
    public void cancelPreloadById(String id, boolean enableTcp, int priority)
    {
    }

    @Override
    public IHostVideoPlayerService createPlayerWithArgs(Context context, EventChannel eventChannel, TextureRegistry.SurfaceTextureEntry surfaceEntry)
    {
        // No player is created, and null is returned whatever context, channel and surface entry
        // are passed.
        return null;
    }
}
