/*
 * Base class for one step of a pipeline. Subclasses implement process to turn an input into an
 * output through a Chain. init must run before use: it wraps the chain in a ChainDelegate, stores
 * parent, input and callback, assigns an ID and then calls the onInit hook. The notify methods
 * forward lifecycle events, with the wrapped chain and this task, only when a callback is set.
 */
package unnamed;

import com.bytedance.pipeline.Chain;

import java.util.concurrent.atomic.AtomicLong;

public abstract class PipelineTask<IN, OUT> {

    public Chain chain;
    public long pipelineId;
    /**
     * 父 Task
     */
    public PipelineTask parent;
    public IN input;
    public PipelineCallback callback;
    public OUT output;

    /**
     * Shared by all tasks; only tasks without a parent draw IDs from it.
     */
    public static AtomicLong idCounter = new AtomicLong();

    public abstract Object process(Chain<OUT> chain, IN input) throws Throwable;

    public void onInit(Object... args) {

    }

    public final void init(Chain chain, PipelineTask parent, IN input,
                           PipelineCallback callback, Object[] args) {
        this.chain = new ChainDelegate<>(chain);

        this.parent = parent;
        this.input = input;
        this.callback = callback;

        assignPipelineId();

        onInit(args);
    }

    public Chain getChain() {
        return chain;
    }

    public long getPipelineId() {
        return pipelineId;
    }

    public final void assignPipelineId() {
        // A child inherits its parent's ID, so all tasks in one pipeline share it; the parent must
        // have been initialised first, or the child copies 0.
        if (parent != null) {
            pipelineId = parent.pipelineId;
        } else {
            pipelineId = idCounter.getAndIncrement();
            // getAndIncrement wraps to Long.MIN_VALUE after Long.MAX_VALUE, and this check turns
            // that into an exception.
            if (pipelineId < 0) {
                throw new RuntimeException("Pipeline ID use up!");
            }
        }
    }

    public final void notifyFailure(Throwable t) {
        if (callback == null) {
            return;
        }
        callback.onFailure(chain, this, t);
    }

    public final void notifyStarted() {
        if (callback == null) {
            return;
        }
        callback.onStarted(chain, this);
    }

    public final void notifyError(Throwable t) {
        if (callback == null) {
            return;
        }
        callback.onError(chain, this, t);
    }

    public final void notifyPaused() {
        if (callback == null) {
            return;
        }
        callback.onPaused(chain, this);
    }

    public final void notifyResumed() {
        if (callback == null) {
            return;
        }
        callback.onResumed(chain, this);
    }

    public final void notifyAborted(Throwable t) {
        if (callback == null) {
            return;
        }
        callback.onAborted(chain, this, t);
    }
}
