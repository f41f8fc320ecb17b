/*
 * Defines the base type for benchmark executors and a factory that picks a concrete executor from
 * a task's numeric type. Each executor holds the task it runs and the callback it reports to.
 * Subclasses supply execute, which yields a result of type T, plus the getType, onStart and
 * onFinish hooks. Callers get an instance through create and must handle a null return for types
 * it does not recognize.
 */
package unnamed;

import com.benchmark.BenchmarkTask;
import com.benchmark.IBenchmarkTaskCallback;

public abstract class BenchmarkExecutor<T> {
    /**
     * Both fields are set once by the constructor and left public, so subclasses and callers read
     * the same task and callback.
     */
    public BenchmarkTask task;
    public IBenchmarkTaskCallback callback;

    public abstract T execute() throws Exception;

    public abstract int getType();

    public abstract void onFinish();

    public abstract void onStart();

    public BenchmarkExecutor(BenchmarkTask task, IBenchmarkTaskCallback iBenchmarkTaskCallback) {
        this.task = task;
        this.callback = iBenchmarkTaskCallback;
    }

    /**
     * Maps task.type to an executor class, and the raw return type lets each case produce a
     * different T. Types 1 through 24 and 1000 are recognized; any other value, including 0 or a
     * negative type, returns null instead of throwing.
     */
    public static BenchmarkExecutor create(BenchmarkTask task, IBenchmarkTaskCallback iBenchmarkTaskCallback) {
        switch (task.type) {
            case 1:
                return new Type1BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 2:
                return new Type2BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 3:
                return new Type3BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 4:
                return new Type4BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 5:
                return new VeBenchmarkTask(task, iBenchmarkTaskCallback);
            case 6:
                return new VEBenchmarkTask(task, iBenchmarkTaskCallback);
            case 7:
                return new Type7BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 8:
                return new Type8BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 9:
                return new Type9BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 10:
                return new Type10BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 11:
                return new Type11BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 12:
                // Types 12 and 13 share one executor class, built with the environment read from
                // the BenchmarkConfig singleton at creation time; the trailing flag is true for 12
                // and false for 13.
                return new FlaggedBenchmarkExecutor(BenchmarkConfig.getInstance().getEnvironment(), task, iBenchmarkTaskCallback, true);
            case 13:
                return new FlaggedBenchmarkExecutor(BenchmarkConfig.getInstance().getEnvironment(), task, iBenchmarkTaskCallback, false);
            case 14:
                return new Type14BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 15:
                return new Type15BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 16:
                return new ScoreBenchmarkTask(task, iBenchmarkTaskCallback);
            case 17:
                return new Type17BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 18:
                return new Type18BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 19:
                return new Type19BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 20:
                return new VEBenchmarkTask2(task, iBenchmarkTaskCallback);
            case 21:
                return new Type21BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 22:
                return new Type22BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 23:
                return new Type23BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 24:
                return new Type24BenchmarkExecutor(task, iBenchmarkTaskCallback);
            case 1000:
                return new BenchmarkTaskRunner(task, iBenchmarkTaskCallback);
            default:
                return null;
        }
    }
}
