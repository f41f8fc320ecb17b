/*
 * Forwards surface created, changed and destroyed events to a SurfaceHolder.Callback held only
 * weakly, so registering this wrapper does not keep the real callback alive. After the callback is
 * garbage collected, events are dropped silently.
 */
package unnamed;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public class WeakCallback implements SurfaceHolder.Callback {

    public final WeakReference<SurfaceHolder.Callback> callbackRef;

    public WeakCallback(SurfaceHolder.Callback callback) {

        callbackRef = new WeakReference<SurfaceHolder.Callback>(callback);
    }

    /**
     * Returns null once the wrapped callback has been collected.
     */
    public SurfaceHolder.Callback getCallback() {

        return callbackRef.get();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        // Reads the reference once into a local so the null check and the call use the same
        // object.
        SurfaceHolder.Callback callback = callbackRef.get();

        if (callback != null) {
            callback.surfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        SurfaceHolder.Callback callback = callbackRef.get();

        if (callback != null) {
            callback.surfaceCreated(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        SurfaceHolder.Callback callback = callbackRef.get();

        if (callback != null) {
            callback.surfaceDestroyed(holder);
        }
    }
}
