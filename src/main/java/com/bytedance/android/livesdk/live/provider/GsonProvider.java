/*
 * Builds the app's shared Gson instance for the live SDK and hands it to the provider builder. The
 * Gson maps fields in snake case and registers adapters for Room and Boolean. It also registers
 * deserializers for four response wrapper types; on a nonzero status they move the server's "data"
 * object into the error field. Each wrapper deserializer hands the real parsing to a second Gson
 * that has the same naming policy and adapters, but not the wrapper deserializers. Without that
 * second Gson, parsing a wrapper would call back into its own deserializer.
 */
package com.bytedance.android.livesdk.live.provider;

import androidx.annotation.NonNull;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.network.response.RequestError;
import com.bytedance.android.livesdk.service.LiveImplProvider;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import unnamed.ExtraBaseModel;
import unnamed.ApiResponse2;
import unnamed.ApiResponse3;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import unnamed.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import unnamed.WaitingListResponse;

public class GsonProvider implements LiveImplProvider.Provider<Gson> {
    /**
     * Both the primitive and the boxed Boolean get an adapter, because Gson looks up the two types
     * separately.
     */
    public static Map<Type, Object> createTypeAdapters() {
        Map<Type, Object> map = new HashMap<>();
        map.put(Room.class, new RoomDeserializer());
        map.put(Boolean.class, new BooleanTypeAdapter());
        map.put(Boolean.TYPE, new BooleanTypeAdapter());
        return map;
    }

    @NonNull
    @Override
    public LiveImplProvider.Provider.Builder<Gson> setup(LiveImplProvider.Provider.Builder<Gson> holder) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        Map<Type, Object> typeAdapters = createTypeAdapters();
        if (typeAdapters != null) {
            for (Type type: typeAdapters.keySet()) {
                gsonBuilder.registerTypeAdapter(type, typeAdapters.get(type));
            }
        }
        // Gson without the response deserializers, used inside them to avoid recursion
        GsonBuilder innerGsonBuilder = new GsonBuilder();
        innerGsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        if (typeAdapters != null) {
            for (Type type2: typeAdapters.keySet()) {
                innerGsonBuilder.registerTypeAdapter(type2, typeAdapters.get(type2));
            }
        }
        // The inner Gson keeps the Room and Boolean adapters, so rooms nested in a response are
        // still initialised and numeric flags still parse.
        Gson innerGson = innerGsonBuilder.create();
        gsonBuilder.registerTypeAdapter(ApiResponse3.class, new BaseResponseDeserializer(innerGson));
        gsonBuilder.registerTypeAdapter(ExtraBaseModel.class, new ResponseDeserializer(innerGson));
        gsonBuilder.registerTypeAdapter(ApiResponse2.class, new BaseListResponseDeserializer(innerGson));
        gsonBuilder.registerTypeAdapter(WaitingListResponse.class, new ListResponseDeserializer(innerGson));
        // The outer Gson is created only after all wrappers are registered, because later
        // registrations do not change an existing instance.
        holder.setInstance(gsonBuilder.create());
        holder.build();
        return holder;
    }

    public static abstract class AbsJsonDeserializer<T> implements JsonDeserializer<T> {
        /**
         * The Gson that subclasses parse with. setup passes in the inner instance, which lacks the
         * wrapper deserializers.
         */
        public Gson gson;

        public AbsJsonDeserializer(Gson gson) {
            this.gson = gson;
        }
    }

    public static class BaseListResponseDeserializer extends AbsJsonDeserializer<ApiResponse2> {
        public BaseListResponseDeserializer(Gson gson) {
            super(gson);
        }

        @Override
        public ApiResponse2 deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // A missing status_code counts as success.
            int statusCode = jsonObject.get("status_code") != null ? jsonObject.get("status_code").getAsInt() : 0;
            if (statusCode == 0) {
                // On success the whole body, data included, is parsed normally by the inner Gson.
                return (ApiResponse2) this.gson.fromJson(jsonElement, type);
            }
            ApiResponse2 apiResponse2 = new ApiResponse2();
            apiResponse2.statusCode = statusCode;
            // On failure "data" holds the error, so the list payload is not parsed at all.
            apiResponse2.error = this.gson.fromJson(jsonObject.get("data"), RequestError.class);
            if (type instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                // The second type argument, if any, names the extra type; for example
                // ApiResponse2<Foo, MyExtra> has arguments [Foo, MyExtra], so extra is parsed as
                // MyExtra.
                if (actualTypeArguments.length <= 1) {
                    apiResponse2.extra = this.gson.fromJson(jsonObject.get("extra"), Extra.class);
                } else {
                    apiResponse2.extra = (Extra) this.gson.fromJson(jsonObject.get("extra"), actualTypeArguments[1]);
                }
            } else {
                apiResponse2.extra = this.gson.fromJson(jsonObject.get("extra"), Extra.class);
            }
            return apiResponse2;
        }
    }

    public static class BaseResponseDeserializer extends AbsJsonDeserializer<ApiResponse3> {
        public BaseResponseDeserializer(Gson gson) {
            super(gson);
        }

        @Override
        public ApiResponse3 deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // The body is always parsed in full first; on failure the error is then read from
            // "data" as well.
            ApiResponse3 apiResponse3 = (ApiResponse3) this.gson.fromJson(jsonElement, type);
            if (apiResponse3.statusCode != 0) {
                apiResponse3.error = this.gson.fromJson(jsonElement.getAsJsonObject().get("data"), RequestError.class);
            }
            return apiResponse3;
        }
    }

    public static class BooleanTypeAdapter extends TypeAdapter<Boolean> {
        private BooleanTypeAdapter() {
        }

        @Override
        public Boolean read(JsonReader jsonReader) throws IOException {
            // Accepts numbers as well as true and false, so APIs that send 0 and 1 still map onto
            // boolean fields.
            JsonToken peek = jsonReader.peek();
            int i = 1;
            switch (peek) {
                case NUMBER:
                    // Zero is false and any other int is true; nextInt fails on a number that is
                    // not a whole int, such as 1.5.
                    if (jsonReader.nextInt() == 0) {
                        i = 0;
                    }
                    return Boolean.valueOf(i != 0);
                case BOOLEAN:
                    return Boolean.valueOf(jsonReader.nextBoolean());
                case NULL:
                    jsonReader.nextNull();
                    return null;
                default:
                    // Strings such as "true" are rejected rather than parsed.
                    throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, Boolean bool) throws IOException {
            if (bool == null) {
                jsonWriter.nullValue();
            } else {
                // Writes a real JSON boolean, so numbers read in are written back as true or
                // false.
                jsonWriter.value(bool);
            }
        }
    }

    public static class ListResponseDeserializer extends AbsJsonDeserializer<WaitingListResponse> {
        public ListResponseDeserializer(Gson gson) {
            super(gson);
        }

        @Override
        public WaitingListResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // status_code is read without a presence check, so a body without it cannot be parsed
            // here.
            int statusCode = jsonObject.get("status_code").getAsInt();
            if (statusCode == 0) {
                return (WaitingListResponse) this.gson.fromJson(jsonElement, type);
            }
            WaitingListResponse waitingListResponse = new WaitingListResponse();
            waitingListResponse.statusCode = statusCode;
            // On failure extra is always read as the base Extra type, whatever the declared type
            // is.
            waitingListResponse.extra = this.gson.fromJson(jsonObject.get("extra"), Extra.class);
            waitingListResponse.error = this.gson.fromJson(jsonObject.get("data"), RequestError.class);
            return waitingListResponse;
        }
    }

    public static class ResponseDeserializer extends AbsJsonDeserializer<ExtraBaseModel> {
        public ResponseDeserializer(Gson gson) {
            super(gson);
        }

        @Override
        public ExtraBaseModel deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // Same flow as BaseResponseDeserializer: parse in full, then on a nonzero status take
            // the error from "data".
            ExtraBaseModel apiResponse = (ExtraBaseModel) this.gson.fromJson(jsonElement, type);
            if (apiResponse.statusCode != 0) {
                apiResponse.error = this.gson.fromJson(jsonElement.getAsJsonObject().get("data"), RequestError.class);
            }
            return apiResponse;
        }
    }

    public static class RoomDeserializer implements JsonDeserializer<Room> {
        /**
         * A separate snake-case Gson, not the one built in setup: both of those register this
         * class for Room, so using either would call back into this method.
         */
        public Gson gson = GsonUtils.getSnakeCaseGson();

        private RoomDeserializer() {
        }

        @Override
        public Room deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            Room room = (Room) this.gson.fromJson(jsonElement, type);
            // Each parsed Room has init() called on it before any caller sees it.
            room.init();
            return room;
        }
    }
}
