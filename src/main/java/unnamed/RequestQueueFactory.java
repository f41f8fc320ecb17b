/*
 * Builds a request queue of type l, backed by a file cache in a reqQueue folder under
 * ActivityTracker2's storage directory and by a network that wraps an HTTP stack. Passing no stack
 * selects a DefaultHttpStack. b is called on the queue before it is returned.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.component.adnet.core.l;
import com.bytedance.sdk.component.adnet.face.IHttpStack;

import java.io.File;

public class RequestQueueFactory {
    public static l createQueue(Context appContext) {
        return createQueueWithStack(appContext, null);
    }

    public static l createQueueWithStack(Context appContext, IHttpStack stack) {
        IHttpStack wrapperStack;
        if (stack == null) {
            wrapperStack = new DefaultHttpStack();
        } else {
            wrapperStack = stack;
        }
        return createQueueWithNetwork(appContext, new HttpStackNetwork(wrapperStack));
    }

    public static l createQueueWithNetwork(Context context, com.bytedance.sdk.component.adnet.face.b network) {
        l queue = new l(new FileRequestCache(new File(ActivityTracker2.getStorageDir(context), "reqQueue")), network);
        queue.b();
        return queue;
    }
}
