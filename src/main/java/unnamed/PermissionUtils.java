/*
 * Checks and requests permissions for the current process. A check that throws falls back to a
 * default chosen by API level, and a request on a device below API 23 does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;

/**
 * 权限判断工具
 */
public class PermissionUtils {
  /**
   * 描述：判断是否有某项权限.
   *
   * @param context the context
   * @param permission the permission
   */
  public static int checkPermission(@NonNull Context context, @NonNull String permission) {
    int result;
    if (permission == null) {
      throw new IllegalArgumentException("permission is null");
    }
    try {
      result = context.checkPermission(
              permission,
              Process.myPid(),
              Process.myUid());
    } catch (Throwable e) {
      e.printStackTrace();
      // From API 23 (M) permissions are granted at runtime, so a failed check counts as denied; on
      // older levels permissions are granted at install, so granted is the fallback.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
    }
    return result;
  }

  public static void requestPermissionsCompat(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
    // Below M no request is made, so no result callback follows.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      activity.requestPermissions(permissions, requestCode);
    }
  }
}
