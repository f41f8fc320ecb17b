/*
 * Acts as one PipelineCallback that is really a list of them. Each of the six state methods walks
 * the list and hands every element the same chain, task and, where given, throwable. Callbacks are
 * added and removed with the ArrayList's own methods. On an empty list every event does nothing.
 */
package unnamed;

import com.bytedance.pipeline.Chain;

import java.util.ArrayList;

/**
 * The callbacks registered for one pipeline task class; each state change goes to all of them in
 * the order they were added.
 */
public class CallbackList extends ArrayList<PipelineCallback> implements PipelineCallback {
    @Override
    public void onStarted(Chain chain, PipelineTask task) {
        // This is a fail-fast ArrayList iterator. A callback that adds or removes callbacks from
        // this list during the loop makes the next step throw ConcurrentModificationException.
        for (PipelineCallback callback : this) {
            // A callback that throws ends the loop, so the callbacks after it miss this event.
            callback.onStarted(chain, task);
        }
    }

    @Override
    public void onPaused(Chain chain, PipelineTask task) {
        for (PipelineCallback callback : this) {
            callback.onPaused(chain, task);
        }
    }

    @Override
    public void onResumed(Chain chain, PipelineTask task) {
        for (PipelineCallback callback : this) {
            callback.onResumed(chain, task);
        }
    }

    @Override
    public void onError(Chain chain, PipelineTask task, Throwable t) {
        // The same throwable instance goes unchanged to every callback, here and in onFailure and
        // onAborted.
        for (PipelineCallback callback : this) {
            callback.onError(chain, task, t);
        }
    }

    @Override
    public void onFailure(Chain chain, PipelineTask task, Throwable t) {
        for (PipelineCallback callback : this) {
            callback.onFailure(chain, task, t);
        }
    }

    @Override
    public void onAborted(Chain chain, PipelineTask task, Throwable t) {
        for (PipelineCallback callback : this) {
            callback.onAborted(chain, task, t);
        }
    }
}
