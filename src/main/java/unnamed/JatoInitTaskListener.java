/*
 * Receives Jato's debug and error reports but only null-checks the message, so both kinds of
 * report are dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.jato.JatoListener;

public final class JatoInitTaskListener implements JatoListener {
  @Override
  public void onDebugInfo(String message) {
    Intrinsics.checkNotNullParameter(message, "");
  }

  @Override
  public void onErrorInfo(String message, Throwable throwable) {
    // Only the message is checked; throwable may be null and is ignored.
    Intrinsics.checkNotNullParameter(message, "");
  }
}
