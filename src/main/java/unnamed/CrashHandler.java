package unnamed;

/**
 * @description 崩溃处理器
 */
public abstract class CrashHandler {

    /**
     * @param e      异常
     * @param thread 异常抛出的线程
     * 监听到崩溃事件的回调。
     */
    public abstract void onCrash(Throwable e, Thread thread);

    /**
     * 返回该崩溃对应的优先级。
     */
    public abstract int getCrashPriority(Throwable e, Thread thread);
}
