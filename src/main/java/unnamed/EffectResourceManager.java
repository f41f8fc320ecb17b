package unnamed;

import android.content.Context;

import com.bef.effectsdk.ResourceFinder;
import com.bytedance.android.livesdkapi.host.IHostContext;

import java.io.File;

/**
 * Where the effect engine's files live: the algorithm models and the local filters, under the
 * app's files directory, and the host's finder for the models shipped in assets.
 */
public enum EffectResourceManager {
    INST;

    public String getModelFilePath() {
        return new File(ScreenUtils.getContext().getFilesDir(), "effect/model").getAbsolutePath();
    }

    public String getFilterFilePath() {
        return new File(ScreenUtils.getContext().getFilesDir(), "effect/filter").getAbsolutePath();
    }

    // The push-stream's software ROI model, beside the other models.
    public String getROIResPath() {
        return new File(getModelFilePath(), "roi").getAbsolutePath();
    }

    public ResourceFinder getResourceFinder(Context context) {
        return ServiceLocator2.getService(IHostContext.class).getResourceFinder();
    }
}
