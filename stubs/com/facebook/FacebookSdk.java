// Stand-in for the Facebook SDK's FacebookSdk (sign-in providers are not rebuilt): the application
// context, the app id from the manifest's com.facebook.sdk.ApplicationId meta-data, and the
// executor for background work. The context is the running application, as the SDK's own init
// provider would have set it.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class FacebookSdk {
    private static volatile Context applicationContext;
    private static volatile String applicationId;

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                applicationContext = (Context) application;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The SDK has not been initialized", e);
            }
        }
        return applicationContext;
    }

    public static String getApplicationId() {
        if (applicationId == null) {
            Context context = getApplicationContext();
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    Object id = info.metaData.get("com.facebook.sdk.ApplicationId");
                    applicationId = id == null ? null : id.toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return applicationId;
    }

    /**
     * True once the application context is known.
     */
    public static boolean isInitialized() {
        try {
            return getApplicationContext() != null;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
