// Stand-in for the maker's bridge SDK core IBridgeResult: the answer of a bridge method, with its
// code, message and data, as JSON or as a map for the calling page.
package com.bytedance.transbridge.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public interface IBridgeResult<T> {
    int code();

    String message();

    EnumSet<ResultType> type();

    T data();

    JsonElement toJson();

    Map<String, Object> toMap();

    /**
     * STANDARD data is any object; JSON data is a JsonElement.
     */
    enum ResultType {
        STANDARD,
        JSON
    }

    /**
     * Builds plain results with JSON data.
     */
    final class BridgeResultStub {
        private BridgeResultStub() {
        }

        public static IBridgeResult createBridgeResult(final int code, final String message, final JsonElement data) {
            return new IBridgeResult<JsonElement>() {
                @Override
                public int code() {
                    return code;
                }

                @Override
                public String message() {
                    return message;
                }

                @Override
                public EnumSet<ResultType> type() {
                    return EnumSet.of(ResultType.JSON);
                }

                @Override
                public JsonElement data() {
                    return data;
                }

                @Override
                public JsonElement toJson() {
                    JsonObject json = new JsonObject();
                    json.addProperty("code", code);
                    json.addProperty("message", message);
                    json.add("data", data);
                    return json;
                }

                @Override
                public Map<String, Object> toMap() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", code);
                    map.put("message", message);
                    map.put("data", data == null ? null : new Gson().fromJson(data, Object.class));
                    return map;
                }
            };
        }
    }
}
