/*
 * Static logger for the JS bridge, writing under the tag "JsBridge2" only while the shared
 * debugEnabled flag is on. setDebugEnabled changes the flag for every caller at once, and
 * throwIfDebug throws the given exception only in debug mode and otherwise drops it.
 */
package unnamed;

import android.util.Log;

public class JsBridgeLogger {
   /**
    * Public and unsynchronized, so it can also be written directly, without setDebugEnabled.
    */
   public static boolean debugEnabled;

   public static boolean isDebugEnabled() {
      return debugEnabled;
   }

   public static void logError(String msg) {
      if (debugEnabled) {
         Log.e("JsBridge2", msg);
      }

   }

   public static void logErrorWithThrowable(String msg, Throwable t) {
      if (debugEnabled) {
         Log.e("JsBridge2", msg, t);
         // The second call logs the whole trace again as plain message text, alongside the trace
         // from the first call.
         Log.e("JsBridge2", "Stacktrace: " + Log.getStackTraceString(t));
      }

   }

   public static void logInfo(String msg) {
      if (debugEnabled) {
         Log.i("JsBridge2", msg);
      }

   }

   public static void logWarning(String msg) {
      if (debugEnabled) {
         Log.w("JsBridge2", msg);
      }

   }

   public static void logWarningWithThrowable(String msg, Throwable t) {
      if (debugEnabled) {
         Log.w("JsBridge2", msg, t);
         Log.w("JsBridge2", "Stacktrace: " + Log.getStackTraceString(t));
      }

   }

   public static void setDebugEnabled(boolean debugEnabled) {
      JsBridgeLogger.debugEnabled = debugEnabled;
   }

   public static void throwIfDebug(RuntimeException e) {
      if (debugEnabled) {
         throw e;
      }
   }
}
