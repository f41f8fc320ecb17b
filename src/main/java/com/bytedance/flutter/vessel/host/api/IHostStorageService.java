package com.bytedance.flutter.vessel.host.api;

import com.bytedance.transbridgefluimpl.util.Calls;

import com.google.gson.JsonElement;

/**
 * 宿主存储服务
 */
public interface IHostStorageService {
    /**
     * 保存数据，layer推荐使用
     *
     * {tag.data}      ： key
     */
    void setStorage(String preference, JsonElement data,String jsonPath, Calls.RCallBack<Boolean> callback);

    /**
     * 取top层数据
     *
     * {tag.data}      ： key
     */
    void getStorage(String preference,String jsonPath, Calls.RCallBack<Object> callback);

    /**
     * 删除某个bundle层数据
     *
     **/
    void removeStorage(String preference, Calls.RCallBack<Boolean> callback);

    /**
     * 清空缓存
     *
     **/
    void clearStorage(Calls.RCallBack<Boolean> callback);
}
