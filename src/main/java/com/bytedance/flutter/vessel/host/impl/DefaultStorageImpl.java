/*
 * Backs the storage service with SpUtils, using the context held by the VesselManager singleton.
 * The interface's preference and jsonPath parameters arrive here as name and key. Each method
 * calls back synchronously with true after the SpUtils call, without checking any outcome from it.
 */
package com.bytedance.flutter.vessel.host.impl;

import android.content.Context;

import com.bytedance.flutter.vessel.VesselManager;
import com.bytedance.flutter.vessel.host.api.IHostStorageService;
import com.bytedance.flutter.vessel.utils.SpUtils;
import com.bytedance.transbridgefluimpl.util.Calls;

import com.google.gson.JsonElement;

public class DefaultStorageImpl implements IHostStorageService {
    @Override
    public void setStorage(String name, JsonElement element, String key, Calls.RCallBack<Boolean> RCallBack) {
        Context context = VesselManager.getInstance().getContext();
        SpUtils.put(context, name, key, element);
        RCallBack.onResult(true);
    }

    @Override
    public void getStorage(String name, String key, Calls.RCallBack<Object> RCallBack) {
        Context context = VesselManager.getInstance().getContext();
        // A missing key yields the null default, which goes straight to the callback.
        Object value = SpUtils.get(context, name, key, null);
        RCallBack.onResult(value);
    }

    @Override
    public void removeStorage(String name, Calls.RCallBack<Boolean> RCallBack) {
        Context context = VesselManager.getInstance().getContext();
        // Removes by preference name only; no key is taken.
        SpUtils.remove(context, name);
        RCallBack.onResult(true);
    }

    @Override
    public void clearStorage(Calls.RCallBack<Boolean> RCallBack) {
        Context context = VesselManager.getInstance().getContext();
        SpUtils.clear(context);
        RCallBack.onResult(true);
    }
}
