/*
 * Deserializes Room with the plain Gson from GsonProvider, using the requested type, then calls
 * init on the result before returning it.
 */
package com.bytedance.android.live.gson;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;

import unnamed.GsonProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

/**
 * @Package com.bytedance.android.live.gson
 */
public class RoomTypeAdapter implements JsonDeserializer<Room> {

    @Override
    public Room deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // typeOfT is passed through, so a request for a Room subtype yields that subtype.
        Room room = GsonProvider.getPlainGson().fromJson(json, typeOfT);
        room.init();
        return room;
    }
}
