package unnamed;

/**
 * Producer side of one TaskImpl: every set and trySet call forwards to the same task that getTask
 * returns.
 */
@SuppressWarnings("WeakerAccess")
public final class TaskCompletionSource<ResultT> {

    public final TaskImpl<ResultT> task = new TaskImpl<>();

    /**
     * 返回 {@link Task}
     *
     * @see Task
     */
    public final Task<ResultT> getTask() {
        // Each call returns the same task, so all callers see one result.
        return task;
    }

    /**
     * 以异常完成 {@link Task}
     *
     * @param e 异常的信息
     */
    @SuppressWarnings("WeakerAccess")
    public final void setException(Exception e) {
        task.setException(e);
    }

    /**
     * 设置 {@link Task} 的结果值
     *
     * @param result 要将 {@link Task} 的结果值设置为的值
     */

    public final void setResult(ResultT result) {
        task.setResult(result);
    }

    /**
     * 尝试将异常设置到任务
     *
     * @param e 异常
     */
    @SuppressWarnings("WeakerAccess")
    public final void trySetException(Exception e) {
        task.trySetException(e);
    }

    /**
     * 尝试设置任务的结果值
     *
     * @param result 任务的结果值
     */
    @SuppressWarnings("WeakerAccess")
    public final void trySetResult(ResultT result) {
        task.trySetResult(result);
    }
}
