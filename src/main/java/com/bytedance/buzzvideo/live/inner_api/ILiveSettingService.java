package com.bytedance.buzzvideo.live.inner_api;

import android.content.Context;

import com.bytedance.android.live.base.IService;

import unnamed.SettingsPayload;

public interface ILiveSettingService extends IService {
    /**
     * getSettingsValue takes the expected Class so the value returns as T without a cast.
     */
    void updateSettings(Context context, SettingsPayload settings);

    <T> T getSettingsValue(String str, Class<T> cls);
}
