package unnamed;

import com.bytedance.pipeline.Chain;

/**
 * Told of each state change of a pipeline task, with the chain it runs in.
 */
public interface PipelineCallback {
    void onStarted(Chain chain, PipelineTask task);

    void onPaused(Chain chain, PipelineTask task);

    void onResumed(Chain chain, PipelineTask task);

    void onError(Chain chain, PipelineTask task, Throwable t);

    void onFailure(Chain chain, PipelineTask task, Throwable t);

    void onAborted(Chain chain, PipelineTask task, Throwable t);
}
