/*
 * Adapts the host image service onto one DefaultImage built from the Context given to the
 * constructor. Each method forwards its arguments and callback as received, so results and errors
 * come from DefaultImage alone.
 */
package com.bytedance.flutter.vessel.impl.image;

import android.content.Context;

import com.bytedance.flutter.vessel.host.api.IHostImageService;
import com.bytedance.transbridgefluimpl.util.Calls;

import java.util.Map;

import com.google.gson.JsonObject;

/**
 *  加载 图片的接口。
 */
public class HostImageImpl implements IHostImageService {
    private DefaultImage defaultImage;

    public HostImageImpl(Context context) {
        defaultImage = new DefaultImage(context);
    }

    @Override
    public void fetchDrawable(JsonObject param, Calls.RCallBack<Map> callback) {
        defaultImage.fetchDrawable(param, callback);
    }

    @Override
    public void fetchImage(JsonObject param, Calls.RCallBack<Map> callback) {
        defaultImage.fetchImage(param, callback);
    }

    @Override
    public void getFrame(Object key, int index, Calls.RCallBack<Map> callback) {
        defaultImage.getFrame(key, index, callback);
    }

    @Override
    public void getScale(JsonObject param, Calls.RCallBack<Map> callback) {
        defaultImage.getScale(param, callback);
    }

    @Override
    public void load(String url, int width, int height, float scale, Calls.RCallBack<Map> result, String cacheKey) {
        // load is routed to DefaultImage's native loading path with cacheKey passed last. A later
        // release(cacheKey) with the same key goes to releaseNativeCache.
        defaultImage.loadByNative(url, width, height, scale, result, cacheKey);
    }


    @Override
    public void loadEncodeByNative(JsonObject param, Calls.RCallBack<Map> callback) {
        defaultImage.loadEncodeByNative(param, callback);
    }

    @Override
    public void release(String cacheKey) {
        defaultImage.releaseNativeCache(cacheKey);
    }

}
