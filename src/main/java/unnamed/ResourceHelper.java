package unnamed;

import android.content.Context;

/**
 * The live part's texts by key: the app's string resource of that name, null where it has none.
 */
public final class ResourceHelper {
    private static final ResourceHelper INSTANCE = new ResourceHelper();

    public static ResourceHelper getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        Context context = AppContextHolder.getInstance().getContext();
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
