package com.bytedance.transbridgefluimpl.hooks;

import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeResult;

import com.google.gson.JsonObject;
import unnamed.BaseSingle;

/**
 * Hook that receives a bridge call by method name with its raw JSON params and answers with a
 * single result.
 */
public interface IGhostHook {

    BaseSingle<IBridgeResult> onGhostHooks(IBridgeContext context, String method, JsonObject params);
}
