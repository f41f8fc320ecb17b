/*
 * Caches one IAssetsManager per tag in a static map, creating an AssetsManagerImpl when a tag is
 * missing or mapped to null.
 */
package unnamed;

import com.bytedance.android.livesdk.gift.assets.IAssetsManager;

import java.util.HashMap;
import java.util.Map;

public class AssetsManagerRegistry {

    public static final Map<String, IAssetsManager> managers = new HashMap<>();

    public static IAssetsManager getAssetsManager(String tag) {
        if (!managers.containsKey(tag) || managers.get(tag) == null) {
            managers.put(tag, new AssetsManagerImpl(tag));
        }
        return managers.get(tag);
    }
}
