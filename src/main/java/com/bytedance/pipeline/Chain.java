/*
 * Declares the contract a pipeline stage uses to pass input onward, restart or resume the run,
 * look up other tasks' inputs, outputs or interceptors by class, and share keyed data.
 */
package com.bytedance.pipeline;

import unnamed.PipelineTask;

public interface Chain<IN> {
    <I> I getInputForType(Class<? extends PipelineTask<I, ?>> cls);

    <T> T getInterceptorByType(Class<? extends PipelineTask> cls);

    <O> O getOutputForType(Class<? extends PipelineTask<?, O>> cls);

    Object getPipelineData(String key);

    Object proceed(IN in) throws Exception;

    Object restart() throws Exception;

    Object resume() throws Exception;

    void setPipelineData(String key, Object value);
}
