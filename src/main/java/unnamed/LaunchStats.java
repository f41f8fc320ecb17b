/*
 * Keeps a launch counter and a last-launch timestamp in a private SharedPreferences file, through
 * a single shared instance. recordLaunch increments the count and stamps the current time, and the
 * getters read both back. When ConfigRegistry supplies no context, the getters return 0 and
 * recording does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class LaunchStats {
    public static final LaunchStats INSTANCE = new LaunchStats();

    public final int getLaunchCount() {
        Context context = ConfigRegistry.INSTANCE.getContext();
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("call_of_layer_app_launch", 0);
            return sharedPreferences.getInt("launch_count", 0);
        } else {
            return 0;
        }
    }

    public final long getLaunchTime() {
        Context context = ConfigRegistry.INSTANCE.getContext();
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("call_of_layer_app_launch", 0);
            return sharedPreferences.getLong("launch_time", 0L);
        } else {
            return 0L;
        }
    }

    public final void recordLaunch() {
        Context context = ConfigRegistry.INSTANCE.getContext();
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("call_of_layer_app_launch", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            // Reads the stored count and writes it back plus one, so 4 becomes 5. apply then
            // commits in the background without blocking the caller.
            editor.putInt("launch_count", sharedPreferences.getInt("launch_count", 0) + 1);
            editor.putLong("launch_time", System.currentTimeMillis());
            editor.apply();
        }

    }
}
