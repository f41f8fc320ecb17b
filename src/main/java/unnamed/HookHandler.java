package unnamed;

import java.lang.reflect.InvocationHandler;

/**
 * Handles the calls made on a hooked service's proxy. It is given the real service before the
 * proxy replaces it.
 */
public interface HookHandler extends InvocationHandler {
    void onServiceObtained(Object service);
}
