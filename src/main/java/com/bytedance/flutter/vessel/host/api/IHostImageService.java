package com.bytedance.flutter.vessel.host.api;

import com.bytedance.transbridgefluimpl.util.Calls;

import java.util.Map;

import com.google.gson.JsonObject;

/**
 * 宿主图片服务
 */
public interface IHostImageService {

    /**
     * native侧实现，图像编码成base64返回
     *
     * @param object                参数列表
     * @param RCallBack         native回调回flutter测
     */
    void loadEncodeByNative(JsonObject object, Calls.RCallBack<Map> RCallBack);

    /**
     * 请求获取网络图片
     * 结构如下：
     * {
     * url:web_url，
     * enableCache:否启用缓存，
     * }
     *
     * @param object                参数列表
     * @param RCallBack         native回调回flutter测
     */
    void fetchImage(JsonObject object, Calls.RCallBack<Map> RCallBack);

    /**
     * 获取图片缩放比
     * 返回
     * {scale: ***}
     *
     * @param object                参数列表
     * @param RCallBack         native回调回flutter测
     */
    void getScale(JsonObject object, Calls.RCallBack<Map> RCallBack);

    /**
     * 请求网络图片的drawable数据
     * 返回base64字符串
     *
     * @param object                参数列表
     * @param RCallBack         native回调回flutter测
     */
    void fetchDrawable(JsonObject object, Calls.RCallBack<Map> RCallBack);

    /**
     * 提取GIF 的 frame 帧
     *
     * @param RCallBack         native回调回flutter测
     */
    void getFrame(Object data, int frameId, Calls.RCallBack<Map> RCallBack);

    /**
     * Loads url at the given target size and scale and reports through RCallBack. What type means
     * is up to the implementation.
     */
    void load(String url, int targetWidth, int targetHeight, float scale, Calls.RCallBack<Map> RCallBack,String type);

    /**
     * Takes a url as passed to load.
     */
    void release(String url);
}
