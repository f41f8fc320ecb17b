/*
 * Hands the live part the host's identity and environment: ids, names, channel, version numbers,
 * test values looked up by a typed ClientABTestKey, and effect resources.
 */
package com.bytedance.android.livesdkapi.host.base;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.bef.effectsdk.ResourceFinder;

import unnamed.ClientABTestKey;
import unnamed.EffectManager;

/**
 * The part of the host Context service that the base host service hands out.
 */
public interface IBaseHostContext {
    Context context();

    int appId();

    String appName();

    void enterRecorderActivity(Activity activity);

    Pair<String, String> getFreeFlowModel();

    int liveId();

    int getUpdateVersionCode();

    boolean isBoe();

    boolean isOffline();

    String getPackageName();

    /**
     * Returns a String, while the other version getters return int, so it must be parsed before it
     * is compared with them.
     */
    String getVersionCode();

    String getChannel();

    <T> T getClientABTestValue(ClientABTestKey<T> key, boolean isTest);

    EffectManager getEffectManager();

    ResourceFinder getResourceFinder();

    int getLastVersionCode();

    void refreshClientABTestValues();
}
