/*
 * Declares a hook that takes a bridge context, a method name and JSON params and returns the
 * bridge result asynchronously.
 */
package com.bytedance.transbridgefluimpl.hooks;

import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeResult;

import com.google.gson.JsonObject;
import io.reactivex.Single;

public interface IGhostHook {

    Single<IBridgeResult> onGhostHooks(IBridgeContext context, String method, JsonObject params);
}
