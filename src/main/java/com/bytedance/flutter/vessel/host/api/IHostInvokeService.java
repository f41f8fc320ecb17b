package com.bytedance.flutter.vessel.host.api;

import com.google.gson.JsonElement;

/**
 * Lets Flutter invoke native code by name. How tag is resolved is left to the implementation.
 */
public interface IHostInvokeService {
    /**
     * 反射调用native代码
     *
     * @param tag  ： class name
     * @param args : {
     *             "method":方法,
     *             "args":参数
     *             }
     */
    void invokeNative(String tag, JsonElement args);

}
