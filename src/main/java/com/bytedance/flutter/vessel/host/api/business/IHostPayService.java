package com.bytedance.flutter.vessel.host.api.business;

import android.app.Activity;

import com.bytedance.transbridgefluimpl.util.Calls;

import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 宿主充值服务
 */
public interface IHostPayService {

    /**
     * 调用支付结果
     * 返回 h5 支付结果
     *
     * @param activity Activity
     * @param type     根据类型来选择支付 微信ｏｒ支付宝
     * @param order    根据服务端下单的商品信息获取
     * @param callback 回调
     */
    void pay(Activity activity, JsonObject type, JsonElement order, Calls.RCallBack<Map> callback);


}
