/*
 * Supplies reusable bases for bridge methods: each class reports its visibility through getType as
 * an EnumSet of MethodType and answers call with an RxJava Single of IBridgeResult. Unless a
 * subclass overrides call, the plain public, private and protected bases answer with the not-found
 * result from none. Typed bases turn the JSON params into the subclass's generic Params type
 * before delegating to an abstract typed call. AsyncBridgeMethod adapts a callback-style call into
 * a Single through Calls, and ComposeMethod routes each call by its method name to sub-methods
 * registered in one map.
 */
package com.bytedance.transbridgefluimpl.models;

import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeMethod;
import com.bytedance.transbridge.core.IBridgeResult;
import com.bytedance.transbridgefluimpl.util.BridgeJson;
import com.bytedance.transbridgefluimpl.util.Calls;

import io.reactivex.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.reactivex.Single;

public final class BridgeMethods {

    /**
     * Builds a result from CODE_NOT_FOUND, the text "none" and an empty JsonObject; noneOf wraps
     * it in a Single that emits it at once.
     */
    public static IBridgeResult none() {
        return IBridgeResult.BridgeResultStub
          .createBridgeResult(BridgeResult.CODE_NOT_FOUND, "none", new JsonObject());
    }
    public static Single<IBridgeResult> noneOf() {
        return Single.just(none());
    }

    public static class PrivateMethod implements IBridgeMethod {
        @Override
        public EnumSet<MethodType> getType() {
            return EnumSet.of(MethodType.PRIVATE);
        }

        @Override
        public Single<IBridgeResult> call(IBridgeContext context, String method,
          JsonObject params) {
            return BridgeMethods.noneOf();
        }
    }

    public static class PublicMethod implements IBridgeMethod {

        @Override
        public Single<IBridgeResult> call(IBridgeContext context, String method,
          JsonObject params) {
            return BridgeMethods.noneOf();
        }

        @Override
        public EnumSet<MethodType> getType() {
            return EnumSet.of(MethodType.PUBLIC);
        }
    }

    public static abstract class TypedMethod<Params, Result> implements IBridgeMethod {

        /**
         * Empty params, as judged by BridgeJson.isEmpty, yield null, so a typed call must accept
         * null Params. Otherwise the type comes from the concrete class's direct generic
         * superclass, so a concrete class that extends a non-parameterized intermediate class
         * fails the ParameterizedType cast with a ClassCastException.
         */
        private Params getTypedParams(JsonObject jsonObject){
            if(BridgeJson.isEmpty(jsonObject)){
                return null;
            }
            Type type = getClass().getGenericSuperclass();
            Objects.requireNonNull(type);
            // Index 0 is Params because Params is TypedMethod's first type parameter and each
            // typed subclass here passes its parameters on in the same order.
            Type paramsType = ((ParameterizedType)type).getActualTypeArguments()[0];
            return BridgeJson.fromJson(jsonObject.toString(), paramsType);
        }

        @Override
        public Single<IBridgeResult> call(IBridgeContext context, String method,
          JsonObject params) {
            Params p = getTypedParams(params);
            // A subclass that returns a null Single instead of a stream gets an error result with
            // the text "no typed result".
            Single<Result> result = call(context, method, p);
            return result != null ? result.map(new Function<Result, IBridgeResult>() {
                    @Override
                    public IBridgeResult apply(Result result) throws Exception {
                        return null;
                    }
                }) : BridgeResult.createSingleErrorBridgeResult("no typed result");
        }

        public abstract Single<Result> call(IBridgeContext context, String method,
          Params params);
    }

    public static abstract class TypedPublicMethod<Params, Result> extends TypedMethod<Params, Result> {

        @Override
        public EnumSet<MethodType> getType() {
            // Typed methods carry TYPED together with their visibility, so the EnumSet always has
            // two entries.
            return EnumSet.of(MethodType.TYPED, MethodType.PUBLIC);
        }
    }


    public static abstract class TypedPrivateMethod<Params, Result> extends TypedMethod<Params, Result> {

        @Override
        public EnumSet<MethodType> getType() {
            return EnumSet.of(MethodType.TYPED, MethodType.PRIVATE);
        }
    }


    public static abstract class TypedProtectedMethod<Params, Result> extends TypedMethod<Params, Result> {

        @Override
        public EnumSet<MethodType> getType() {
            return EnumSet.of(MethodType.TYPED, MethodType.PROTECTED);
        }
    }

    public static class ProtectedMethod implements IBridgeMethod {

        @Override
        public Single<IBridgeResult> call(IBridgeContext context, String method,
          JsonObject params) {
            return BridgeMethods.noneOf();
        }

        @Override
        public EnumSet<MethodType> getType() {
            return EnumSet.of(MethodType.PROTECTED);
        }
    }

    public interface IAsyncBridgeMethod<T> extends IBridgeMethod {
        Calls.RCallAble<T> onCallAble(IBridgeContext context, String name, JsonObject params);
    }


    /**
     * 通用异步桥接方法
     */
    public static abstract class AsyncBridgeMethod<T> implements IAsyncBridgeMethod<T> {

        /**
         * Subclasses implement this callback form and report their value or failure through
         * callBack.
         */
        public abstract void call(IBridgeContext context, String name, JsonObject params, Calls.RCallBack<T> callBack);

        @Override
        public Single<IBridgeResult> call(final IBridgeContext context, final String name,
          final JsonObject params) {
            // onCallAble wraps the callback form, callToSingle turns it into a Single, each value
            // becomes a success result, and onErrorReturn turns any upstream error, including one
            // thrown while mapping, into an error result carrying the throwable's message.
            return Calls.callToSingle(onCallAble(context, name, params)).map(new Function<T, IBridgeResult>() {
                @Override
                public IBridgeResult apply(T t) throws Exception {
                    if(t instanceof JsonElement){
                        return BridgeResult.createSuccessBridgeResult(BridgeJson.toJsonElement(t));
                    }
                    return BridgeResult.createSuccessBridgeResult(t);
                }
            }).onErrorReturn(new Function<Throwable, IBridgeResult>() {
                @Override
                public IBridgeResult apply(Throwable throwable) throws Exception {
                    return BridgeResult.createErrorBridgeResult(throwable.getMessage());
                }
            });
        }

        @Override
        public EnumSet<MethodType> getType() {
            return EnumSet.of(MethodType.PUBLIC);
        }

        @Override
        public Calls.RCallAble<T> onCallAble(final IBridgeContext context, final String name, final JsonObject params) {
            // The enqueue captures context, name and params and hands the callback to the
            // four-argument call, so the subclass's work starts only when enqueue is invoked on
            // the returned object.
            return new Calls.RAsyncAbleSimply<T>() {
                @Override
                public void enqueue(Calls.RCallBack<T> callBack) {
                    AsyncBridgeMethod.this.call(context, name, params, callBack);
                }
            };
        }
    }

    /**
     * Throwing here makes even reflective instantiation fail, leaving the class as a holder of
     * static helpers and nested types.
     */
    private BridgeMethods() throws IllegalAccessException {
        throw new IllegalAccessException("illegal constructor");
    }

    public static abstract class ComposeMethod  implements IBridgeMethod {

        /**
         * Keyed by sub-method name; the field is public and mutable, so registration, routing and
         * getMethods all share this one unsynchronized HashMap.
         */
        public Map<String, IBridgeMethod> methods;

        public ComposeMethod(){
            methods = new HashMap<>();
        }

        /**
         * Returns the method previously registered under name, or null; a duplicate name replaces
         * the old entry.
         */
        public IBridgeMethod registerSubMethod(String name, IBridgeMethod method){
            return methods.put(name, method);
        }

        @Override
        public Single<IBridgeResult> call(IBridgeContext context, String method,
          JsonObject params) {
            // The sub-method receives the same name and params; an unknown name yields a Single of
            // createMethodNotFoundResult for that name.
            IBridgeMethod result = methods.get(method);
            if(result == null){
                return Single.just(BridgeResult.createMethodNotFoundResult(method));
            }
            return result.call(context, method, params);
        }

        @Override
        public EnumSet<MethodType> getType() {
            return EnumSet.of(MethodType.PUBLIC);
        }

        /**
         * Returns the live map rather than a copy, so changes made through it affect routing.
         */
        public Map<String, IBridgeMethod> getMethods() {
            return methods;
        }

    }
}
