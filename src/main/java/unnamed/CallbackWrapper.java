/*
 * Wraps another callback, ignoring calls when the delegate is null and delivering responses to it
 * on the main thread.
 */
package unnamed;

public class CallbackWrapper implements com.bytedance.sdk.openadsdk.core.p.a {

  public com.bytedance.sdk.openadsdk.core.p.a delegate;

  public CallbackWrapper(com.bytedance.sdk.openadsdk.core.p.a delegate) {
    this.delegate = delegate;
  }

  /**
   * Errors go to the delegate on the calling thread, unlike responses.
   */
  @Override
  public void a(int code, String message) {
    if (delegate != null) {
      delegate.a(code, message);
    }
  }

  @Override
  public void a(AdResponse response) {
    if (delegate != null) {
      if (ThreadUtils.isMainThread()) {
        delegate.a(response);
      } else {
        // Off the main thread the response is posted to the main handler, so delegate.a runs later
        // and reads the delegate field again then.
        GestureUtils.getMainHandler().post(new Runnable() {
          @Override
          public void run() {
            delegate.a(response);
          }
        });
      }
    }
  }
}
