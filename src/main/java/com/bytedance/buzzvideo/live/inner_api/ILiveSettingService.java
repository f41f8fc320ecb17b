/*
 * Service contract that applies settings from a Gson JsonObject and reads one value back by key,
 * typed as the requested class.
 */
package com.bytedance.buzzvideo.live.inner_api;

import android.content.Context;

import com.bytedance.android.live.base.IService;

import com.google.gson.JsonObject;

public interface ILiveSettingService extends IService {
    void updateSettings(Context context, JsonObject settings);

    <T> T getSettingsValue(String str, Class<T> cls);
}
