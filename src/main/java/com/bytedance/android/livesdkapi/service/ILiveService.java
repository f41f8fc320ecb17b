package com.bytedance.android.livesdkapi.service;

import android.content.Context;
import android.net.Uri;

import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;

/**
 * The live SDK as the host app reaches it (through TTLiveSDK): its settings and its links.
 */
public interface ILiveService {
    <T> T getLiveSettingValue(String key, T defaultValue);

    boolean handleSchema(Context context, Uri uri);

    ILiveActionHandler actionHandler();
}
