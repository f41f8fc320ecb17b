package com.bytedance.android.livesdkapi.service;

import android.content.Context;
import android.net.Uri;

import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdkapi.ILiveOntologyInfoManager;

/**
 * The live SDK as the host app reaches it (through TTLiveSDK): its settings, its links and the
 * record of the current room entry.
 */
public interface ILiveService {
    <T> T getLiveSettingValue(String key, T defaultValue);

    boolean handleSchema(Context context, Uri uri);

    ILiveActionHandler actionHandler();

    ILiveOntologyInfoManager getLiveOntologyRecord();
}
