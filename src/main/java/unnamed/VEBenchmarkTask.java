/*
 * Benchmark runner whose score comes from VEBenchmark run with the task's type and whose level is
 * read from BenchmarkManager. onRun is empty, so the run adds no steps of its own here.
 */
package unnamed;

import com.benchmark.BenchmarkTask;
import com.benchmark.IBenchmarkTaskCallback;
import com.ss.android.vesdk.VEBenchmark;

public class VEBenchmarkTask extends BaseBenchmarkRunner {
    public VEBenchmarkTask(BenchmarkTask benchmarkTask, IBenchmarkTaskCallback iBenchmarkTaskCallback) {
        super(benchmarkTask, iBenchmarkTaskCallback);
    }

    @Override // unnamed.BaseBenchmarkRunner
    public int getLevel() {
        return BenchmarkManager.getInstance().getLevel();
    }

    @Override // unnamed.BaseBenchmarkRunner
    public Integer getScore() {
        return Integer.valueOf(VEBenchmark.getInstance().runBenchmark(task.type));
    }

    @Override // unnamed.BaseBenchmarkRunner
    public void onRun() {
    }
}
