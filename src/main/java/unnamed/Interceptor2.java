package unnamed;

/**
 * One step of a pipeline chain: the task class that runs it and the arguments its onInit takes.
 */
public class Interceptor2 {
    public final Class<? extends PipelineTask> taskClass;
    public final Object[] args;

    public Interceptor2(Class<? extends PipelineTask> taskClass, Object... args) {
        this.taskClass = taskClass;
        this.args = args;
    }
}
