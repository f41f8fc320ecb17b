/*
 * Tells whether the current user's storage is unlocked, answering true at once below API 24, where
 * supportsDirectBoot also starts as true. From API 24 on, it queries UserManager under
 * double-checked locking on the class. Only a positive answer is cached in the volatile flag, so
 * while the user stays locked each call queries again.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.RequiresApi;

public class DirectBootUtils {
    @GuardedBy("DirectBootUtils.class")
    public static UserManager userManager;
    public static volatile boolean supportsDirectBoot = !isNougatOrLater();

    public static boolean isUserUnlocked(Context context) {
        return !isNougatOrLater() || isUserUnlockedCached(context);
    }

    @TargetApi(24)
    @RequiresApi(api = 24)
    public static boolean isUserUnlockedCached(Context context) {
        if (supportsDirectBoot) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            if (supportsDirectBoot) {
                return true;
            }
            boolean unlocked = checkUserUnlocked(context);
            if (unlocked) {
                supportsDirectBoot = unlocked;
            }
            return unlocked;
        }
    }

    @TargetApi(24)
    @GuardedBy("DirectBootUtils.class")
    @RequiresApi(api = 24)
    public static boolean checkUserUnlocked(Context context) {
        boolean unlocked;
        // Up to two attempts. An NPE from UserManager drops the cached instance so the next pass
        // fetches a new one; if both attempts throw, false is returned.
        for (int i = 1; i <= 2; i++) {
            if (userManager == null) {
                userManager = (UserManager) context.getSystemService(UserManager.class);
            }
            if (userManager == null) {
                // Without the service, the user is treated as unlocked.
                return true;
            }
            try {
                // A user that is not running also counts as unlocked.
                unlocked = userManager.isUserUnlocked() || !userManager.isUserRunning(Process.myUserHandle());
            } catch (NullPointerException e) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                userManager = null;
                continue;
            }
            if (unlocked) {
                // Once the user is unlocked, the caller's cached flag skips later queries, so the
                // UserManager reference is released.
                userManager = null;
            }
            return unlocked;
        }
        return false;
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
