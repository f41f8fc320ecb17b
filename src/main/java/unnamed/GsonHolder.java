/*
 * Lazily creates one shared Gson with double-checked locking; volatile makes the fully built
 * instance visible across threads.
 */
package unnamed;

import com.google.gson.Gson;

public class GsonHolder {
    public static volatile Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonHolder.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
