/*
 * Converts FeedItem to and from JSON through the plain Gson from GsonProvider instead of the
 * passed context. Reading builds the item, runs its init step and keeps the source object, while
 * writing adds the room under "data".
 */
package com.bytedance.android.live.gson;

import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.GsonProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * @Package com.bytedance.android.live.gson
 */
public class FeedItemTypeAdapter implements JsonDeserializer<FeedItem>, JsonSerializer<FeedItem> {

    @Override
    public FeedItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // A JSON null yields a null item, so init throws and the catch turns that into a parse
            // error.
            FeedItem item = GsonProvider.getPlainGson().fromJson(json, FeedItem.class);
            item.init();
            // Input that is not a JSON object throws here, after init has already run.
            item.json = json.getAsJsonObject();
            return item;
        } catch (Exception e) {
            e.printStackTrace();
            // The original exception is only printed, not attached as the cause.
            throw new JsonParseException("error type");
        }
    }

    @Override
    public JsonElement serialize(FeedItem src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement object = GsonProvider.getPlainGson().toJsonTree(src);
        JsonObject jsonObject = object.getAsJsonObject();
        // Written with the declared Room type; add replaces any "data" member already in the tree.
        jsonObject.add("data", GsonProvider.getPlainGson().toJsonTree(src.getRoom(), Room.class));
        return jsonObject;
    }
}
