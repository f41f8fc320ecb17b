package unnamed;

import com.benchmark.BenchmarkTask;
import com.benchmark.IBenchmarkTaskCallback;

/**
 * Base of the device benchmark's runners: each runs one task and is given its callback. A runner
 * overrides the steps it has; the others do nothing, and their values are none (0, or no result).
 */
public abstract class BaseBenchmarkRunner {
    public final BenchmarkTask task;
    public final IBenchmarkTaskCallback callback;

    public BaseBenchmarkRunner(BenchmarkTask task, IBenchmarkTaskCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    public void onStart() {
    }

    public void run() {
    }

    public void onFinish() {
    }

    public void release() {
    }

    public int getScore() {
        return 0;
    }

    public int getConfigValue() {
        return 0;
    }

    public int getIterations() {
        return 0;
    }

    public int getPriority() {
        return 0;
    }

    public Integer runTest() {
        return null;
    }

    public Integer runBenchmark() {
        return null;
    }

    public Integer getResult() {
        return null;
    }

    public Integer getMaxProgress() throws Exception {
        return null;
    }
}
