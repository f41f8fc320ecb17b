// Stand-in for the jsbridge2 SDK's BaseStatefulMethod: a bridge method that answers the page later
// (finishWithResult / finishWithFailure) and may be terminated before it does; a provider makes a
// new one for each call.
package com.bytedance.ies.web.jsbridge2;

import unnamed.ComponentHolder;

public abstract class BaseStatefulMethod<P, R> {

    public interface Provider {
        BaseStatefulMethod<?, ?> provideMethod();
    }

    /** Told the method's one answer: the result, or the failure. */
    public interface Callback {
        void onResult(Object result);

        void onFailure(Throwable failure);
    }

    private Callback callback;
    private boolean finished;

    protected abstract void invoke(P params, ComponentHolder context) throws Exception;

    /** The page closed or the bridge went away before the answer. */
    protected abstract void onTerminate();

    /** Runs the method for one call; the callback hears its answer once. */
    public final void call(P params, ComponentHolder context, Callback callback) {
        this.callback = callback;
        try {
            invoke(params, context);
        } catch (Exception e) {
            finishWithFailure(e);
        }
    }

    public final void terminate() {
        if (!finished) {
            finished = true;
            onTerminate();
        }
    }

    protected final void finishWithResult(R result) {
        if (!finished) {
            finished = true;
            if (callback != null) callback.onResult(result);
        }
    }

    protected final void finishWithFailure(Throwable failure) {
        if (!finished) {
            finished = true;
            if (callback != null) callback.onFailure(failure);
        }
    }

    protected final void finishWithFailure() {
        finishWithFailure(new IllegalStateException("failed"));
    }
}
