// Stand-in for Twitter Kit's CommonUtils (sign-in providers are not rebuilt): the kit's controlled
// logging, written to the platform log under the kit's tag.
package com.twitter.sdk.android.core.internal;

import android.content.Context;
import android.util.Log;

public final class CommonUtils {
    public static void logControlled(Context context, String msg) {
        Log.i("Twitter", msg);
    }

    public static void logControlledError(Context context, String msg, Throwable t) {
        Log.e("Twitter", msg, t);
    }
}
