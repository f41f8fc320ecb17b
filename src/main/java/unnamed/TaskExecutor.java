package unnamed;

/**
 * The live core SDK's background executor.
 */
public interface TaskExecutor {
    void execute(Runnable task);
}
