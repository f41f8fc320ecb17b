/*
 * Exposes a check for whether a named asset exists and an AssetManager getter.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetAccessor {

    public boolean hasAsset(String name) {
        throw null;
    }

    public AssetManager getAssetManager() {
        throw null;
    }
}
