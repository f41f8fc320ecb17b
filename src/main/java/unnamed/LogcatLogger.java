/*
 * Lottie logger that writes to Android logcat under the tag "LOTTIE". Debug and error messages are
 * written only when L.DBG is set, and both are written at debug level. Warnings are written
 * whatever L.DBG is, but each distinct message text only once, because the static set is shared by
 * all instances.
 */
package unnamed;

import android.util.Log;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;
import java.util.Set;

public class LogcatLogger implements LottieLogger {
  public static final Set<String> warnedMessages = new HashSet<>();

  @Override public void debug(String message) {
    debug(message, null);
  }

  @Override public void debug(String message, Throwable exception) {
    if (L.DBG) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override public void warning(String message) {
    warning(message, null);
  }

  @Override public void warning(String message, Throwable exception) {
    // A repeated message is dropped even if it comes with a different exception, because only the
    // text is checked.
    if (warnedMessages.contains(message)) {
      return;
    }
    Log.w("LOTTIE", message, exception);
    warnedMessages.add(message);
  }

  @Override public void error(String message, Throwable exception) {
    // Errors are written at debug level and only when L.DBG is set.
    if (L.DBG) {
      Log.d("LOTTIE", message, exception);
    }
  }
}
