package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of the handlers: messages run on the given looper, or on the main looper when none is given.
 * T names what a typed handler deals with.
 */
public abstract class BaseHandler<T> extends Handler {

    public BaseHandler() {
        super(Looper.getMainLooper());
    }

    public BaseHandler(Looper looper) {
        super(looper);
    }
}
