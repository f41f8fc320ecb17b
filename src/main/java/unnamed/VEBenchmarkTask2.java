/*
 * Benchmark runner that takes its config value from the BenchmarkConfig singleton. Its run passes
 * the task's a field to VEBenchmark.f().n and returns the result, and release does nothing.
 */
package unnamed;

import com.benchmark.BenchmarkTask;
import com.benchmark.IBenchmarkTaskCallback;
import com.ss.android.vesdk.VEBenchmark;

public class VEBenchmarkTask2 extends BaseBenchmarkRunner {
    public VEBenchmarkTask2(BenchmarkTask task, IBenchmarkTaskCallback callback) {
        super(task, callback);
    }

    @Override
    public int getConfigValue() {
        return BenchmarkConfig.getInstance().getValue();
    }

    @Override
    public void release() {
    }

    @Override
    public Integer runBenchmark() {
        return VEBenchmark.f().n(task.a);
    }
}
