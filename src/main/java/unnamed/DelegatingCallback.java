/*
 * Forwards each a(String) call to delegate, reading it once into a local; while delegate is null,
 * the call does nothing.
 */
package unnamed;

public class DelegatingCallback implements com.bytedance.sdk.component.d.o {
    /**
     * 真正做事的那个。
     */
    public com.bytedance.sdk.component.d.o delegate;

    @Override
    public void a(String msg) {
        com.bytedance.sdk.component.d.o delegate = this.delegate;
        if (delegate != null) {
            delegate.a(msg);
        }
    }

}
