package unnamed;

import java.io.File;

/**
 * Readies the anchor's capture before the live screen shows: the effect model and filter folders the
 * camera's effects read from.
 */
public final class CaptureManager {
    private static final CaptureManager INSTANCE = new CaptureManager();

    public boolean prepared;

    public static CaptureManager getInstance() {
        return INSTANCE;
    }

    public synchronized void prepare() {
        if (prepared) {
            return;
        }
        new File(EffectResourceManager.INST.getModelFilePath()).mkdirs();
        new File(EffectResourceManager.INST.getFilterFilePath()).mkdirs();
        prepared = true;
    }
}
