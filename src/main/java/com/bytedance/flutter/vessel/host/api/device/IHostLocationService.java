package com.bytedance.flutter.vessel.host.api.device;

import com.bytedance.transbridgefluimpl.util.Calls;

import java.util.Map;

import com.google.gson.JsonObject;

/**
 * 定位服务
 */
public interface IHostLocationService {
    /**
     * 地址信息api，通过Address至少一个字段
     *
     * @param object JsonObject{
     *               "Address": address****
     *               }
     * @param RCallBack   回调 LOCATION_PROPERTY#SUCCESS != -1 为 success 结果
     */
    void getLocation(JsonObject object,Calls.RCallBack<Map> RCallBack);

    /**
     * 地址信息api，通过此方法获取得到定位信息后会通过{@link LOCATION_PROPERTY#NOTIFY}通知orange
     *
     * @param object JsonObject{}
     * @param RCallBack   回调 LOCATION_PROPERTY#SUCCESS != -1 为 success 结果
     */
    void startLocation(JsonObject object,Calls.RCallBack<Map> RCallBack);

    /**
     * 相对应startLocation，调用后无法再通过{@link LOCATION_PROPERTY#NOTIFY}获取定位信息
     *
     * @param object JsonObject{}
     * @param RCallBack   回调 true 为 success 结果
     */
    void stopLocation(JsonObject object,Calls.RCallBack<String> RCallBack);
}
