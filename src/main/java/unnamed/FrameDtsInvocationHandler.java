/*
 * Routes calls made on a dynamic proxy to a FrameDtsListener that is held only through a
 * WeakReference, so the proxy does not keep the listener alive. Two method names are recognized,
 * and their first three arguments are unboxed as int, long and long. Every call returns null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class FrameDtsInvocationHandler implements InvocationHandler {

    public final WeakReference<FrameDtsListener> listenerRef;

    public FrameDtsInvocationHandler(FrameDtsListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        FrameDtsListener listener = listenerRef.get();

        // After the listener has been garbage-collected, every proxy call is silently dropped.
        if (listener == null) {
            return null;
        }

        // Any other method name, or a call with fewer than three arguments, is ignored.
        if (method.getName().equals("updateFrameTerminatedDTS") && args.length >= 3) {
            listener.onFrameTerminatedDts((int) args[0], (long) args[1], (long) args[2]);
        }else if (method.getName().equals("frameDTSNotify") && args.length >= 3) {
            listener.onFrameDtsNotify((int) args[0], (long) args[1], (long) args[2]);
        }

        return null;
    }
}
