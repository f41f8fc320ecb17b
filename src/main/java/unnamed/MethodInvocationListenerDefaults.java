/*
 * Holds the default bodies of the listener's callbacks as static methods that take the listener
 * first. Each overload drops its last extra argument, either the timeline groups or the rejection
 * message, and forwards to the shorter overload.
 */
package unnamed;

import com.bytedance.ies.web.jsbridge2.IMethodInvocationListener;

public final class MethodInvocationListenerDefaults {
   public static void $default$onInvoked(IMethodInvocationListener listener, String url, String methodName, TimeLineEventGroups timeLineEventGroups) {
      listener.onInvoked(url, methodName);
   }

   public static void $default$onRejected(IMethodInvocationListener listener, String url, String methodName, int code, String message, TimeLineEventGroups timeLineEventGroups) {
      listener.onRejected(url, methodName, code, message);
   }

   public static void $default$onRejected(IMethodInvocationListener listener, String url, String methodName, int code, String message) {
      listener.onRejected(url, methodName, code);
   }
}
