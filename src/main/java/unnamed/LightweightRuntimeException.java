/*
 * Runtime exception that skips stack trace capture unless AutoDisposePlugins enables outside-scope
 * stack traces.
 */
package unnamed;

import com.uber.autodispose.AutoDisposePlugins;

public class LightweightRuntimeException extends RuntimeException {

  public LightweightRuntimeException(String message) {
    super(message);
  }

  @Override
  final synchronized public Throwable fillInStackTrace() {
    if (AutoDisposePlugins.getFillInOutsideScopeExceptionStacktraces()) {
      return super.fillInStackTrace();
    }
    // Returning without filling leaves the stack trace empty.
    return this;
  }
}
