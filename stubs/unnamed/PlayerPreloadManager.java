package unnamed;

/**
 * Stands in for the video engine's player preload (the engine is a host, not rebuilt), which
 * PrefetchManager asks to preload the splash ad's video: there is no engine to preload into, so a
 * preload does nothing.
 */
public final class PlayerPreloadManager {
    private static final PlayerPreloadManager INSTANCE = new PlayerPreloadManager();

    public static PlayerPreloadManager getInstance() {
        return INSTANCE;
    }

    public void preloadWhenEnabled() {
    }

    public void preloadWhenDisabled() {
    }
}
