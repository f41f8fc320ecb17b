package unnamed;

import com.bytedance.geckox.gson.BooleanTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * What all gecko updates share: the Gson their requests and answers go through.
 */
public final class GeckoGlobalManager {
    private static final GeckoGlobalManager INSTANCE = new GeckoGlobalManager();

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
            .create();

    public static GeckoGlobalManager getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
