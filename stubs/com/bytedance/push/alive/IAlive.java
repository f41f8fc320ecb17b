// Stand-in for the push SDK's IAlive: the keep-alive implementation that KeepAliveManager loads by
// name, if the app ships one.
package com.bytedance.push.alive;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

public interface IAlive {
    boolean checkConfig(Context context, String curProcessName) throws PackageManager.NameNotFoundException;

    void doKeepAlive(Context context, Handler handler);

    void enableMessageReceiver(Context context);

    boolean isSsWoFinished();
}
