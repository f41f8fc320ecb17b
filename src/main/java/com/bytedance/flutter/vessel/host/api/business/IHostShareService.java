package com.bytedance.flutter.vessel.host.api.business;

import android.app.Activity;

import com.bytedance.transbridgefluimpl.util.Calls;

import com.google.gson.JsonObject;

/**
 * 宿主分享
 */
public interface IHostShareService {

    /**
     * 唤起分享面板，根据返回分享结果得知用户分享是否成功
     *
     * @param activity Activity
     * @param type     分享类型
     * @param callback 回调
     */
    void showSharePanel(final Activity activity, JsonObject type, Calls.RCallBack<String> callback);


}
