/*
 * Host UI hooks for showing and hiding toasts and loading indicators. Each takes a Context and a
 * JsonObject of extra parameters.
 */
package com.bytedance.flutter.vessel.host.api;

import android.content.Context;

import com.google.gson.JsonObject;

public interface IHostUIService {

    /**
     * 取消toast
     */
    void hideToast(Context context, JsonObject params);


    /**
     * 显示Toast
     *
     * @param context
     * @param message 显示的内容
     */
    void showToast(Context context, String message, int duration, JsonObject params);

    /**
     * 隐藏loading
     */
    void hideLoading(Context context, JsonObject params);

    /**
     * 显示loading
     */
    void showLoading(Context context, JsonObject params);
}
