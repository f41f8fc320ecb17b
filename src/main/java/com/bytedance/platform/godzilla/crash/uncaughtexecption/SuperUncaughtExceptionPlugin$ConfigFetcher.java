package com.bytedance.platform.godzilla.crash.uncaughtexecption;

import java.util.List;

import unnamed.CrashPortrait;

/**
 * Supplies the app version, update version and crash portraits, and receives a portrait through
 * onCrashCatchSucceed.
 */
public interface SuperUncaughtExceptionPlugin$ConfigFetcher {
    String getAppVersion();

    List<CrashPortrait> getCrashPortrait();

    int getUpdateVersion();

    void onCrashCatchSucceed(CrashPortrait portrait);
}
