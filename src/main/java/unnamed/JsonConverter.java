package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Converts JSON into typed settings values with the app's shared Gson.
 */
public class JsonConverter {
    public static Gson getInstance() {
        return GsonExtensionsKt.getGson();
    }

    public static <T> T convert(String json, Type type) {
        return getInstance().fromJson(json, type);
    }
}
