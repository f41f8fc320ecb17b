package com.bytedance.android.livesdk.action;

import java.util.Map;

/**
 * A live action called by name with a map of arguments; it finishes once, with a result or an
 * error, which it keeps as its answer.
 */
public abstract class BaseActionMethod<T> {
    private boolean finished;
    private T result;
    private Throwable error;

    public abstract void execute2(Map<String, Object> arguments) throws Exception;

    protected final void finishWithResult(T result) {
        if (!finished) {
            finished = true;
            this.result = result;
        }
    }

    protected final void finishWithError(Throwable error) {
        if (!finished) {
            finished = true;
            this.error = error;
        }
    }
}
