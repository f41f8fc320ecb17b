/*
 * Observer that passes each changed value to a one-argument Kotlin function and requires that
 * function to return a non-null result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
  public final Function1 callback;

  public CallbackObserver(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object value) {
    Object result = this.callback.invoke(value);
    // Throws NullPointerException if the callback returned null; otherwise the result is
    // discarded.
    Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
  }
}
