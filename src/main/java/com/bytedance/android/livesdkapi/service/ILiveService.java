package com.bytedance.android.livesdkapi.service;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdkapi.ILiveOntologyInfoManager;
import com.bytedance.android.livesdkapi.LiveActivityProxy;
import com.bytedance.android.livesdkapi.base.ILiveBrowserFragment;
import com.bytedance.android.livesdkapi.depend.live.gift.ILiveGiftPlayControllerManager;
import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveBgBroadcastFragment;
import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveBroadcastCallback;

import unnamed.LiveReportRequest;

/**
 * The live SDK as the host app reaches it (through TTLiveSDK): its settings, its links and the
 * record of the current room entry, the gift play controllers, the broadcast screen and reports.
 */
public interface ILiveService {
    <T> T getLiveSettingValue(String key, T defaultValue);

    boolean handleSchema(Context context, Uri uri);

    ILiveActionHandler actionHandler();

    ILiveOntologyInfoManager getLiveOntologyRecord();

    ILiveGiftPlayControllerManager getLiveGiftPlayControllerManager();

    Fragment createLiveBroadcastFragment(ILiveBroadcastCallback callback, Bundle bundle);

    ILiveBrowserFragment createLiveBrowserFragment(Bundle bundle);

    Fragment createCommonVerifyFragment(Context context, Bundle bundle);

    ILiveBgBroadcastFragment createLiveBgBroadcastFragment(Bundle bundle);

    LiveActivityProxy getActivityProxy(FragmentActivity activity, int type);

    void liveReport(Context context, LiveReportRequest request);
}
