/*
 * Declares, nested in an otherwise empty class, a callback that supplies the app version, update
 * version and crash portraits, and is notified when a crash catch succeeds.
 */
package com.bytedance.platform.godzilla.crash.uncaughtexecption;

import java.util.List;
import unnamed.CrashPortrait;

public class SuperUncaughtExceptionPlugin {
public interface ConfigFetcher {
    String getAppVersion();

    List<CrashPortrait> getCrashPortrait();

    int getUpdateVersion();

    void onCrashCatchSucceed(CrashPortrait portrait);
}
}
