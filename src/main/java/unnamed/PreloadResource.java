package unnamed;

import com.bytedance.android.live.broadcast.effect.LiveFilterManager;

/**
 * Loads a page's resources ahead of their first use.
 */
public final class PreloadResource {
    private PreloadResource() {
    }

    /**
     * The live page's: the camera filters' names and list, which the beauty panels show.
     */
    public static final class LiveResource {
        private LiveResource() {
        }

        public static void preload() {
            LiveFilterManager manager = LiveFilterManager.getInstance();
            manager.loadFilterNames();
            manager.buildFilterList();
        }
    }
}
