/*
 * Static helpers for the running app's process: whether the app is debuggable, whether this is the
 * main process, the Application object, and the process name read from procfs. The debuggable flag
 * and the process name are cached in public static fields after the first successful read.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppProcessUtils {

  public static String cachedProcessName = null;
  public static Boolean debuggable = null;

  /**
   * Whether the application is debuggable.
   */
  public static boolean isDebuggable(Context context) {
    // A cached answer is reused, but a null context or a failed lookup returns false without
    // caching, so a later call tries again.
    if (debuggable != null) {
      return debuggable;
    }
    if (context == null) {
      return false;
    }

    try {
      ApplicationInfo info = context.getApplicationInfo();
      debuggable = ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
      return debuggable;
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * is main process?
   */
  public static boolean isMainProcess(Context context) {
    int pid = android.os.Process.myPid();
    String processName = readProcessName(pid);
    // A name with a colon marks a secondary process; otherwise only an exact match with the
    // package name counts as main, and an unreadable name counts as not main.
    if (processName != null && processName.contains(":")) {
      return false;
    }
    return !(processName == null || !processName.equals(context.getPackageName()));

  }

  public static Application getApplication(Context context) {
    if (context == null) {
      return null;
    }
    return (Application) (context instanceof Application ? context :
        context.getApplicationContext());
  }

  /**
   * @return process name or null
   */
  public static String readProcessName(int pid) {
    // Once a non-empty name is cached it is returned whatever pid is passed in.
    if (!TextUtils.isEmpty(cachedProcessName)) {
      return cachedProcessName;
    }
    BufferedReader reader = null;
    String processName = null;
    try {
      reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
      processName = reader.readLine();
      if (!TextUtils.isEmpty(processName)) {
        processName = processName.trim();
      }
      cachedProcessName = processName;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } finally {
      try {
        if (reader != null) {
          reader.close();
        }
      } catch (IOException exception) {
        exception.printStackTrace();
      }
    }
    return processName;
  }

}
