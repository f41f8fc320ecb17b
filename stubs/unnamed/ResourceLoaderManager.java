package unnamed;

/**
 * Stands in for the video engine's resource loader (the engine is a host, not rebuilt), which
 * PrefetchManager asks to load the splash's videos in the background: there is no engine to load
 * into, so a load does nothing.
 */
public final class ResourceLoaderManager {
    private static final ResourceLoaderManager INSTANCE = new ResourceLoaderManager();

    public static ResourceLoaderManager getInstance() {
        return INSTANCE;
    }

    public void loadWhenEnabled() {
    }

    public void loadWhenDisabled() {
    }
}
