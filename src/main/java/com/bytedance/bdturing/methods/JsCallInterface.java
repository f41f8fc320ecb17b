/*
 * Contract with two methods: handle takes a verify listener and a JS call request and returns a
 * string, and methodName returns a string.
 */
package com.bytedance.bdturing.methods;

import com.bytedance.bdturing.IVerifyInnerListener;

import unnamed.JsCallRequest;

public interface JsCallInterface {
    String handle(IVerifyInnerListener iVerifyInnerListener, JsCallRequest jsCallRequest);

    String methodName();
}
