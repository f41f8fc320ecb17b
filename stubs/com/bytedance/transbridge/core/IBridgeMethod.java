// Stand-in for the maker's bridge SDK core IBridgeMethod: one method a page can call, answering
// through an RxJava Single, with the access kinds it is open to.
package com.bytedance.transbridge.core;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.EnumSet;

public interface IBridgeMethod {
    Single<IBridgeResult> call(IBridgeContext context, String method, JsonObject params);

    EnumSet<MethodType> getType();

    enum MethodType {
        PUBLIC,
        PROTECTED,
        PRIVATE,
        TYPED
    }
}
