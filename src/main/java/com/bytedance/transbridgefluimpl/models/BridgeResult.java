/*
 * Builds bridge results carrying a code (error 0, no privilege -1, not found -2, success 1), a
 * message and data. The compile-time type of the data picks the class: JsonElement data produces a
 * BridgeJsonResult reporting JSON, anything else a BridgeGenericResult reporting STANDARD. Both
 * extend BridgeBaseResult, which holds the Gson-serialized fields and converts itself to a JSON
 * tree or a map.
 */
package com.bytedance.transbridgefluimpl.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.transbridge.core.IBridgeResult;
import com.bytedance.transbridgefluimpl.util.BridgeJson;

import io.reactivex.functions.Function;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import io.reactivex.Single;
import com.google.gson.annotations.SerializedName;

public final class BridgeResult {

    /**
     * Java chooses between this overload and the JsonElement one by the argument's static type, so
     * a JsonElement typed as T or Object comes here.
     */
    public static<T> IBridgeResult<T> createBridgeResult(final @NonNull int code, final @NonNull String message, final @Nullable T data) {
        return new BridgeGenericResult<>(code, message, data);
    }

    public static IBridgeResult createBridgeResult(final @NonNull int code, final @NonNull String message, final @Nullable JsonElement data) {
        return new BridgeJsonResult(code, message, data);
    }

    public static final int CODE_ERROR = 0;
    public static final int CODE_NO_PRIVILEGE = -1;
    public static final int CODE_NOT_FOUND = -2;
    public static final int CODE_SUCCESS = 1;
    public static final String MESSAGE_SUCCESS = "success";

    public static IBridgeResult createErrorBridgeResult(String message){
        return createBridgeResult(CODE_ERROR, message, null);
    }
    public static IBridgeResult createMethodNotFoundResult(String method){
        // For example, "share" gives code -2 and the message "share not found".
        return createBridgeResult(CODE_NOT_FOUND, method + " not found", null);
    }

    public static IBridgeResult createNoPrivilegeResult(String method){
        // For example, "share" gives code -1 and the message "No privilege calling share".
        return createBridgeResult(CODE_NO_PRIVILEGE, "No privilege calling " + method, null);
    }

    public static Single<IBridgeResult> createSingleErrorBridgeResult(String message){
        return Single.just(BridgeResult.createErrorBridgeResult(message));
    }

    public static IBridgeResult createSuccessBridgeResult(JsonElement data){
        return createBridgeResult(CODE_SUCCESS, MESSAGE_SUCCESS, data);
    }

    public static Single<IBridgeResult> createSingleSuccessBridgeResult(JsonElement jsonElement){
        return Single.just(BridgeResult.createSuccessBridgeResult(jsonElement));
    }

    public static<T> Single<IBridgeResult> createSingleSuccessBridgeResult(T t){
        // The runtime check sends JsonElement values to the JSON result, because the generic call
        // below would otherwise produce a STANDARD one.
        if(t instanceof JsonElement){
            return createSingleSuccessBridgeResult((JsonElement) t);
        }
        // The identity map only widens IBridgeResult<T> to the raw IBridgeResult that the method
        // returns.
        return Single.just(BridgeResult.createSuccessBridgeResult(t)).map(new Function<IBridgeResult<T>, IBridgeResult>() {
            @Override
            public IBridgeResult apply(IBridgeResult<T> t) throws Exception {
                return t;
            }
        });
    }

    public static <T> IBridgeResult<T> createSuccessBridgeResult(T jsonElement){
         // Because jsonElement has the static type T, this always resolves to the generic
         // overload, even for a JsonElement at runtime.
         return createBridgeResult(CODE_SUCCESS, MESSAGE_SUCCESS, jsonElement);
    }

    public static class BridgeJsonResult extends BridgeBaseResult<JsonElement>{

        public BridgeJsonResult(int code, String message, JsonElement data) {
            super(code, message, data);
        }

        @NonNull
        @Override
        public int code() {
            return code;
        }

        @NonNull
        @Override
        public String message() {
            return message;
        }

        @NonNull
        @Override
        public EnumSet<ResultType> type() {
            return EnumSet.of(ResultType.JSON);
        }

        @Nullable
        @Override
        public JsonElement data() {
            return data;
        }
    }

    public static class BridgeGenericResult<T> extends BridgeBaseResult<T>{

        public BridgeGenericResult(int code, String message, T data) {
            super(code, message, data);
        }

        @NonNull
        @Override
        public int code() {
            return code;
        }

        @NonNull
        @Override
        public EnumSet<ResultType> type() {
            return EnumSet.of(ResultType.STANDARD);
        }

        @Nullable
        @Override
        public T data() {
            return data;
        }

        @NonNull
        @Override
        public String message() {
            return message;
        }
    }

    public static abstract class BridgeBaseResult<T> implements IBridgeResult<T>{

        /**
         * SerializedName fixes the JSON keys as "code", "message" and "data", whatever the field
         * names become.
         */
        @SerializedName("code")
        public int code;

        @SerializedName("message")
        public String message;


        @SerializedName("data")
        public T data;


        /**
         * Only code 0 counts as an error, so no-privilege (-1) and not-found (-2) results return
         * false.
         */
        public boolean isError() {
            return code() == CODE_ERROR;
        }

        public boolean notImplement() {
            return code() == CODE_NOT_FOUND;
        }

        /**
         * A result built with this constructor has code 0, which equals CODE_ERROR, with message
         * and data left null.
         */
        public BridgeBaseResult(){

        }

        public BridgeBaseResult(int code, String message, T data){
            this.code = code;
            this.message = message;
            this.data = data;
        }

        @NonNull
        @Override
        public JsonElement toJson() {
            // Serializes this object through BridgeJson, so the JSON follows the annotated fields
            // and not the accessor methods.
            return BridgeJson.toJsonElement(this);
        }

        @NonNull
        @Override
        public Map<String, Object> toMap() {
            // Unlike toJson, the map is filled through the accessors, so an override of code(),
            // message() or data() shows up here; null data is stored as a null value under "data".
            Map<String, Object> result = new HashMap<>();
            result.put("code", code());
            result.put("message", message());
            result.put("data", data());
            return result;
        }
    }
}
