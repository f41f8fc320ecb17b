package unnamed;

import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.InterceptorFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A pipeline chain at one step: proceed makes that step's task (by the factory), gives it the chain
 * of the next step, the parent task, the input and the callbacks registered for its class
 * (ProcessorRegistry), and runs it; past the last step the input is the result. The steps of one
 * run share the pipeline data and the tasks made so far, by which a task looks another's input,
 * output (what it handed on) or itself up.
 */
public class RealChain<IN> implements Chain<IN> {
    public final List<Interceptor2> interceptors;
    public final int index;
    public final InterceptorFactory interceptorFactory;
    public final PipelineTask parent;
    public PipelineTask producer;
    public IN lastInput;
    private Map<String, Object> sharedState = new HashMap<>();
    private Map<Class<?>, PipelineTask> tasks = new HashMap<>();

    public RealChain(List<Interceptor2> interceptors, int index, InterceptorFactory factory, PipelineTask parent) {
        this.interceptors = interceptors;
        this.index = index;
        this.interceptorFactory = factory;
        this.parent = parent;
    }

    public Map<String, Object> getSharedState() {
        return sharedState;
    }

    public void setSharedState(Map<String, Object> sharedState) {
        this.sharedState = sharedState;
    }

    @Override
    public Object proceed(IN in) throws Exception {
        lastInput = in;
        if (producer != null) {
            producer.output = in;
        }
        if (index == 0) {
            sharedState.put("pipeline_input", in);
        }
        if (index >= interceptors.size()) {
            return in;
        }
        Interceptor2 interceptor = interceptors.get(index);
        PipelineTask task = interceptorFactory.create(interceptor);
        RealChain<Object> next = new RealChain<>(interceptors, index + 1, interceptorFactory, parent);
        next.sharedState = sharedState;
        next.tasks = tasks;
        next.producer = task;
        synchronized (tasks) {
            tasks.put(interceptor.taskClass, task);
        }
        task.init(next, parent, in, ProcessorRegistry.getHandler((Class) interceptor.taskClass), interceptor.args);
        task.notifyStarted();
        try {
            return task.process(next, in);
        } catch (Exception e) {
            task.notifyFailure(e);
            throw e;
        } catch (Throwable t) {
            task.notifyFailure(t);
            throw new RuntimeException(t);
        }
    }

    @Override
    public Object restart() throws Exception {
        RealChain<Object> first = new RealChain<>(interceptors, 0, interceptorFactory, parent);
        first.sharedState = sharedState;
        first.tasks = tasks;
        return first.proceed(sharedState.get("pipeline_input"));
    }

    @Override
    public Object resume() throws Exception {
        return proceed(lastInput);
    }

    @Override
    public Object getPipelineData(String key) {
        return sharedState.get(key);
    }

    @Override
    public void setPipelineData(String key, Object value) {
        sharedState.put(key, value);
    }

    private PipelineTask task(Class<?> cls) {
        synchronized (tasks) {
            return tasks.get(cls);
        }
    }

    @Override
    public <I> I getInputForType(Class<? extends PipelineTask<I, ?>> cls) {
        PipelineTask task = task(cls);
        return task != null ? (I) task.input : null;
    }

    @Override
    public <T> T getInterceptorByType(Class<? extends PipelineTask> cls) {
        return (T) task(cls);
    }

    @Override
    public <O> O getOutputForType(Class<? extends PipelineTask<?, O>> cls) {
        PipelineTask task = task(cls);
        return task != null ? (O) task.output : null;
    }
}
