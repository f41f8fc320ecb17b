/*
 * Runs as a started service that only chooses its restart policy: it keeps the default result
 * unless the push hook from the bus registry asks for flares to be controlled.
 */
package com.ss.android.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ss.android.pushmanager.app.MessageAppHooks;

import unnamed.BusServiceRegistry;

@Deprecated
public class SelfPushMessageHandler extends Service {

    public @Override int onStartCommand(Intent intent, int flags, int startId) {
        int ret = super.onStartCommand(intent, flags, startId);

        boolean ignoreFlares = BusServiceRegistry.getService(MessageAppHooks.PushHook.class).needControlFlares();
        // START_NOT_STICKY stops the system from recreating this service after killing it, so the
        // superclass result is discarded here.
        if (ignoreFlares) {
            return Service.START_NOT_STICKY;
        }

        return ret;
    }

    public @Override @Nullable IBinder onBind(Intent intent) {
        //返回null表示不需要使用binder的功能
        return null;
    }
}
