/*
 * Central Gson setup plus helpers for reading typed values out of Gson trees. getInstance lazily
 * builds one shared Gson that every fromJson, toJson and toJsonElement call goes through. It
 * registers the nested adapters so that Map<String, Object> and List<Object> keep whole numbers as
 * Long instead of Double, org.json JSONObject and JSONArray values pass through as JSON text, and
 * byte arrays travel as Base64 strings. The opt helpers look up one member of a JsonObject and
 * fall back to null or a caller default when the member is absent or is of another JSON kind.
 * setGson can replace the shared instance, and then the adapters apply only if the replacement
 * registers them too.
 */
package com.bytedance.transbridgefluimpl.util;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeJson {

    /**
     * Shared Gson, created on first use by getInstance or set through setGson; every static
     * conversion in this class reads it.
     */
    private static Gson sGsonInstance;

    public static <T> T fromJson(JsonElement json, Class<T> clazz) {
        return getInstance().fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return getInstance().fromJson(json, clazz);
    }

    /**
     * Passing a Type rather than a Class lets callers ask for generic targets, such as a TypeToken
     * for Map<String, Object> that matches the adapter registered in getInstance.
     */
    public static <T> T fromJson(String json, Type type) {
        return getInstance().fromJson(json, type);
    }

    public static Gson getInstance() {
        // Checks once without the lock for the fast path and again inside it, so two threads
        // racing on first use build only one instance.
        if (null == sGsonInstance) {
            synchronized (BridgeJson.class) {
                if (null == sGsonInstance) {
                    GsonBuilder builder = new GsonBuilder();
                    // registerTypeAdapter binds to this exact parameterized type, so a field
                    // declared as Map<String, Object> gets the Long-preserving adapter while other
                    // map types keep Gson's default handling.
                    Type typeMapString = (new TypeToken<Map<String, Object>>() {
                    }).getType();
                    builder.registerTypeAdapter(typeMapString, new MapDeserializerDoubleAsIntFix());
                    Type typeList = (new TypeToken<List<Object>>() {
                    }).getType();
                    builder.registerTypeAdapter(typeList, new ListDeserializerDoubleAsIntFix());
                    builder.registerTypeAdapter(JSONObject.class, new JSONObjectAdapter());
                    builder.registerTypeAdapter(JSONArray.class, new JSONArrayAdapter());
                    // Every byte[] is written as one Base64 string instead of Gson's default array
                    // of numbers.
                    builder.registerTypeHierarchyAdapter(byte[].class, new BridgeJson.ByteArrayToBase64TypeAdapter());
                    sGsonInstance = builder.create();
                }
            }
        }

        return sGsonInstance;
    }


    /**
     * True for a missing element or for any JsonNull, including an explicit null member read from
     * parsed JSON.
     */
    public static boolean isEmpty(JsonElement json){
        return json == null || json.isJsonNull();
    }

    /**
     * Unlike isEmpty, compares by identity with JsonNull.INSTANCE, so a separately constructed
     * JsonNull object does not count as null here.
     */
    public static boolean isNull(JsonElement json){
        return json == null || json == JsonNull.INSTANCE;
    }

    /**
     * Returns defVal when the member is absent, is JSON null, is an object or array, or is a
     * primitive of another kind; a string such as "true" is not converted.
     */
    public static Boolean optBoolean(JsonObject json, String name, Boolean defVal){
        JsonPrimitive primitive = optJsonPrimitive(json, name);
        if(primitive == null){
            return defVal;
        }
        return !primitive.isBoolean() ? defVal : primitive.getAsBoolean();
    }

    public static double optDouble(JsonObject json, String name, double defVal){
        JsonPrimitive primitive = optJsonPrimitive(json, name);
        if(primitive == null){
            return defVal;
        }

        return !primitive.isNumber() ? defVal : primitive.getAsDouble();
    }

    public static float optFloat(JsonObject json, String name, float defVal){
        JsonPrimitive primitive = optJsonPrimitive(json, name);
        if(primitive == null){
            return defVal;
        }

        return !primitive.isNumber() ? defVal : primitive.getAsFloat();
    }

    /**
     * Any numeric primitive is accepted and narrowed by Gson, so a stored 3.7 yields 3; a numeric
     * string such as "3" is not a number primitive and yields defVal.
     */
    public static int optInt(JsonObject json, String name, int defVal){
        JsonPrimitive primitive = optJsonPrimitive(json, name);
        if(primitive == null){
            return defVal;
        }

        return !primitive.isNumber() ? defVal : primitive.getAsInt();
    }

    /**
     * json must not be null because get is called on it directly; a missing member or one that is
     * not an array gives null rather than an exception.
     */
    public static JsonArray optJsonArray(JsonObject json, String name){
        JsonElement element = json.get(name);
        if(element == null){
            return null;
        }

        return !element.isJsonArray() ? null : element.getAsJsonArray();
    }

    public static JsonObject optJsonObject(JsonObject json, String name){
        JsonElement element = json.get(name);
        if(element == null){
            return null;
        }

        return !element.isJsonObject() ? null : element.getAsJsonObject();
    }

    /**
     * Shared lookup behind the opt value helpers: a JSON null member is a JsonNull, not a
     * primitive, so it comes back as null here and the callers fall through to their defaults.
     */
    public static JsonPrimitive optJsonPrimitive(JsonObject json, String name){
        JsonElement element = json.get(name);
        if(element == null){
            return null;
        }

        return !element.isJsonPrimitive() ? null : element.getAsJsonPrimitive();
    }

    /**
     * Boxed Long allows null as defVal, so a caller can tell a missing member from a stored
     * number.
     */
    public static Long optLong(JsonObject json, String name, Long defVal){
        JsonPrimitive primitive = optJsonPrimitive(json, name);
        if(primitive == null){
            return defVal;
        }

        return !primitive.isNumber() ? defVal : primitive.getAsLong();
    }

    /**
     * Only string primitives count; a number such as 42 returns defVal rather than "42".
     */
    public static String optString(JsonObject json, String name, String defVal){
        JsonPrimitive primitive = optJsonPrimitive(json, name);
        if(primitive == null){
            return defVal;
        }

        return !primitive.isString() ? defVal : primitive.getAsString();
    }

    public static String toJson(Object object){
        return getInstance().toJson(object);
    }

    public static JsonElement toJsonElement(Object object){
        // Builds the tree through the same configured instance, so byte arrays become Base64
        // string primitives in the tree too.
        return getInstance().toJsonTree(object);
    }

    /**
     * Although an instance method, it swaps the shared static Gson; a null argument leaves the
     * current instance in place.
     */
    public void setGson(Gson gson) {
        if(gson == null){
            return;
        }
        sGsonInstance = gson;
    }

    /**
     * Bridges org.json arrays and Gson trees by round-tripping through JSON text in both
     * directions.
     */
    public static class JSONArrayAdapter implements JsonSerializer<JSONArray>, JsonDeserializer<JSONArray> {
        public JSONArrayAdapter() {
        }

        /**
         * Text that org.json's parser rejects is printed and turned into null instead of a
         * JsonParseException, so the target value ends up null.
         */
        public JSONArray deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (null != json) {
                try {
                    return new JSONArray(json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }
        }

        public JsonElement serialize(JSONArray src, Type typeOfSrc, JsonSerializationContext context) {
            // Re-parses the org.json text with JsonParser; a null source gives null.
            return src != null ? (new JsonParser()).parse(src.toString()) : null;
        }
    }

    /**
     * Same text round-trip as JSONArrayAdapter, applied to org.json objects.
     */
    public static class JSONObjectAdapter implements JsonSerializer<JSONObject>, JsonDeserializer<JSONObject> {
        public JSONObjectAdapter() {
        }

        public JSONObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (null != json) {
                try {
                    return new JSONObject(json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }
        }

        public JsonElement serialize(JSONObject src, Type typeOfSrc, JsonSerializationContext context) {
            return src != null ? (new JsonParser()).parse(src.toString()) : null;
        }
    }

    /**
     * Deserializes Map<String, Object> by walking the tree itself, since Gson's default handling
     * of untyped values turns every JSON number into a Double.
     */
    public static class MapDeserializerDoubleAsIntFix implements JsonDeserializer<Map<String, Object>> {
        public MapDeserializerDoubleAsIntFix() {
        }

        /**
         * Recursive conversion: arrays become ArrayList, objects become LinkedTreeMap in member
         * order, booleans and strings stay as they are, and numbers go through the whole-number
         * check. For example {"a":[1,2.5]} yields a map whose a entry is the list [1L, 2.5].
         */
        public Object read(JsonElement in) {
            if (in.isJsonArray()) {
                List<Object> list = new ArrayList();
                Iterator arrayIterator = in.getAsJsonArray().iterator();

                while(arrayIterator.hasNext()) {
                    JsonElement anIn = (JsonElement)arrayIterator.next();
                    list.add(this.read(anIn));
                }

                return list;
            } else {
                if (in.isJsonObject()) {
                    Map<String, Object> map = new LinkedTreeMap<>();
                    Iterator entryIterator = in.getAsJsonObject().entrySet().iterator();

                    while(entryIterator.hasNext()) {
                        Map.Entry<String, JsonElement> entry = (Map.Entry)entryIterator.next();
                        map.put(entry.getKey(), this.read(entry.getValue()));
                    }

                    return map;
                } else {
                    if (in.isJsonPrimitive()) {
                        JsonPrimitive prim = in.getAsJsonPrimitive();
                        if (prim.isBoolean()) {
                            return prim.getAsBoolean();
                        }

                        if (prim.isString()) {
                            return prim.getAsString();
                        }

                        if (prim.isNumber()) {
                            // 5.0 compares equal to 5L as doubles and comes back as Long 5, while
                            // 2.5 differs from its truncation 2 and stays Double.
                            Number num = prim.getAsNumber();
                            // whole numbers become longs, everything else stays double
                            return num.doubleValue() == (double)num.longValue() ? num.longValue() : num.doubleValue();
                        }
                    }

                    // Reached for JsonNull, so null members stay in the map as null values.
                    return null;
                }
            }
        }

        /**
         * Precondition: json is a JSON object, since read's result is cast to Map.
         */
        public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return (Map)this.read(json);
        }
    }

    /**
     * Same recursive conversion as MapDeserializerDoubleAsIntFix, registered for List<Object>, so
     * arrays keep whole numbers as Long, including inside nested maps.
     */
    public static class ListDeserializerDoubleAsIntFix implements JsonDeserializer<List> {
        public ListDeserializerDoubleAsIntFix() {
        }

        /**
         * Same logic as MapDeserializerDoubleAsIntFix.read; a change to number handling has to be
         * made in both copies.
         */
        public Object read(JsonElement in) {
            if (in.isJsonArray()) {
                List<Object> list = new ArrayList();
                Iterator arrayIterator = in.getAsJsonArray().iterator();

                while(arrayIterator.hasNext()) {
                    JsonElement anIn = (JsonElement)arrayIterator.next();
                    list.add(this.read(anIn));
                }

                return list;
            } else {
                if (in.isJsonObject()) {
                    Map<String, Object> map = new LinkedTreeMap<>();
                    Iterator entryIterator = in.getAsJsonObject().entrySet().iterator();

                    while(entryIterator.hasNext()) {
                        Map.Entry<String, JsonElement> entry = (Map.Entry)entryIterator.next();
                        map.put(entry.getKey(), this.read(entry.getValue()));
                    }

                    return map;
                } else {
                    if (in.isJsonPrimitive()) {
                        JsonPrimitive prim = in.getAsJsonPrimitive();
                        if (prim.isBoolean()) {
                            return prim.getAsBoolean();
                        }

                        if (prim.isString()) {
                            return prim.getAsString();
                        }

                        if (prim.isNumber()) {
                            // For example 10 becomes Long 10 and 0.1 stays Double 0.1.
                            Number num = prim.getAsNumber();
                            // whole numbers become longs, everything else stays double
                            return num.doubleValue() == (double)num.longValue() ? num.longValue() : num.doubleValue();
                        }
                    }

                    return null;
                }
            }
        }

        /**
         * Precondition: json is a JSON array, since read's result is cast to List.
         */
        public List deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return (List)this.read(json);
        }
    }

    /**
     * Writes byte arrays as a single Base64 string and reads them back from one.
     */
    public static class ByteArrayToBase64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {
        /**
         * The private constructor still works from getInstance because this class is nested in
         * BridgeJson.
         */
        private ByteArrayToBase64TypeAdapter() {
        }

        public byte[] deserialize(JsonElement json, Type t, JsonDeserializationContext c) throws JsonParseException {
            // getAsString needs a string primitive here; the flag argument must match the one in
            // serialize so encoded text decodes back to the same bytes.
            return Base64.decode(json.getAsString(), 2);
        }

        public JsonElement serialize(byte[] src, Type t, JsonSerializationContext c) {
            return new JsonPrimitive(Base64.encodeToString(src, 2));
        }
    }
}
