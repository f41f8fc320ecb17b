/*
 * Lazily creates one Handler on the main looper, checking the field again inside the class lock so
 * that concurrent first calls create only one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {

  public static Handler handler;

  public static Handler getHandler() {
    if (handler == null) {
      synchronized (MainThreadHandler.class) {
        if (handler == null) {
          handler = new Handler(Looper.getMainLooper());
        }
      }
    }
    return handler;
  }
}
