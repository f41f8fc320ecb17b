/*
 * Supplies shared Gson objects for the whole process: a snake_case Gson with custom adapters, a
 * default Gson, and the builder behind the first one. The outer static methods only delegate to
 * the nested holder. The holder's static initializer runs when one of its members is first
 * reached, so each instance is created once, lazily, and then shared by all callers.
 */
package unnamed;

import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.live.gson.BooleanTypeAdapter;
import com.bytedance.android.live.gson.FeedItemTypeAdapter;
import com.bytedance.android.live.gson.RoomTypeAdapter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonProvider {
    public GsonProvider() {
    }

    public static Gson getSnakeCaseGson() {
        return GsonProvider.GsonHolder.getSnakeCaseGson();
    }

    public static Gson getPlainGson() {
        return GsonProvider.GsonHolder.getPlainGson();
    }

    /**
     * Returns the shared builder itself, so settings added here affect later create() calls by any
     * caller but not the already-built snakeCaseGson.
     */
    public static GsonBuilder getBuilder() {
        return GsonProvider.GsonHolder.getBuilder();
    }

    public static class GsonHolder {
        public static final Gson snakeCaseGson;
        public static final Gson plainGson;
        public static final GsonBuilder builder;

        public GsonHolder() {
        }

        public static Gson getSnakeCaseGson() {
            return snakeCaseGson;
        }

        public static Gson getPlainGson() {
            return plainGson;
        }

        public static GsonBuilder getBuilder() {
            return builder;
        }

        static {
            GsonBuilder jsonBuilder = new GsonBuilder();
            // Maps a Java field such as itemId to the JSON key item_id.
            jsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            jsonBuilder.registerTypeAdapter(Room.class, new RoomTypeAdapter());
            jsonBuilder.registerTypeAdapter(FeedItem.class, new FeedItemTypeAdapter());
            // Gson matches adapters by exact type, so the boxed Boolean and the primitive boolean
            // must each be registered.
            jsonBuilder.registerTypeAdapter(Boolean.class, new BooleanTypeAdapter());
            jsonBuilder.registerTypeAdapter(Boolean.TYPE, new BooleanTypeAdapter());
            builder = jsonBuilder;
            snakeCaseGson = jsonBuilder.create();
            // Uses Gson defaults: declared field names and none of the adapters above.
            plainGson = new Gson();
        }
    }
}
