/*
 * Captures one fetch request so it can be run later as a Runnable, for example when posted to a
 * handler or executor. run() passes the listener reference, tag, label, key and retry flag to the
 * request handler reached through the owner's lifecycle helper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredRequestRunner implements Runnable {

    public final RequestSource owner;
    /**
     * Raw AtomicReference, so nothing here checks the type of what it holds.
     */
    public final AtomicReference listenerRef;
    public final String tag;
    public final String label;
    public final String key;
    public final boolean retry;

    public DeferredRequestRunner(
            RequestSource owner,
            AtomicReference listenerRef,
            String tag,
            String label,
            String key,
            boolean retry
    ) {

        this.owner = owner;
        this.listenerRef = listenerRef;
        this.tag = tag;
        this.label = label;
        this.key = key;
        this.retry = retry;
    }

    @Override
    public final void run() {

        // The result is delivered through listenerRef.
        this.owner.lifecycleHelper.getRequestHandler().fetchInto(listenerRef, tag, label, key, retry);
    }
}
