/*
 * Static entry points forward a throwable, with or without a message, to one shared EnsureImpl
 * held in a public field.
 */
package unnamed;

import com.bytedance.crash.EnsureImpl;

public class EnsureHelper {
    public static EnsureImpl ensureImpl = new EnsureImpl();

    public static void ensure(Throwable th) {
        ensureImpl.e(th);
    }

    public static void ensureWithMessage(Throwable th, String message) {
        ensureImpl.f(th, message);
    }

    public static EnsureImpl getEnsureImpl() {
        return ensureImpl;
    }
}
