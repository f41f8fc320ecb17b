/*
 * Logs messages at info level under one fixed tag while the shared enabled flag is true.
 */
package unnamed;

import com.bytedance.common.utility.Logger;

public class CameraLogger {

  public static boolean enabled = true;

  public static void log(String msg) {
    if (!enabled) {
      return;
    }
    Logger.i("live-camera-sdk", msg);
  }
}
