/*
 * Wraps a pipeline Chain and forwards each of its eight methods to the wrapped chain, returning
 * what it returns. The wrapped chain stays reachable through the public final field.
 */
package unnamed;

import com.bytedance.pipeline.Chain;

/**
 * The chain a task sees: every call goes to the chain the task was given.
 */
public class ChainDelegate<IN> implements Chain<IN> {
    public final Chain<IN> chain;

    /**
     * The chain is not checked for null. A null chain fails with NullPointerException only at the
     * first forwarded call.
     */
    public ChainDelegate(Chain<IN> chain) {
        this.chain = chain;
    }

    @Override
    public <I> I getInputForType(Class<? extends PipelineTask<I, ?>> cls) {
        return chain.getInputForType(cls);
    }

    @Override
    public <T> T getInterceptorByType(Class<? extends PipelineTask> cls) {
        return chain.getInterceptorByType(cls);
    }

    @Override
    public <O> O getOutputForType(Class<? extends PipelineTask<?, O>> cls) {
        return chain.getOutputForType(cls);
    }

    @Override
    public Object getPipelineData(String key) {
        return chain.getPipelineData(key);
    }

    @Override
    public Object proceed(IN in) throws Exception {
        // Any exception from the wrapped chain's proceed, restart or resume propagates unchanged
        // to the task.
        return chain.proceed(in);
    }

    @Override
    public Object restart() throws Exception {
        return chain.restart();
    }

    @Override
    public Object resume() throws Exception {
        return chain.resume();
    }

    @Override
    public void setPipelineData(String key, Object value) {
        // Data set here is stored in the wrapped chain, so getPipelineData sees it at once.
        chain.setPipelineData(key, value);
    }
}
