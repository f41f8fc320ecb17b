package com.bytedance.pipeline;

import unnamed.Interceptor2;
import unnamed.PipelineTask;

/**
 * Makes the task that an interceptor of a chain names; DefaultFactory makes it with its no-argument
 * constructor.
 */
public interface InterceptorFactory {
    PipelineTask create(Interceptor2 interceptor) throws Exception;

    class DefaultFactory implements InterceptorFactory {
        @Override
        public PipelineTask create(Interceptor2 interceptor) throws Exception {
            return interceptor.taskClass.getDeclaredConstructor().newInstance();
        }
    }
}
