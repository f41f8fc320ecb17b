/*
 * Benchmark runner whose priority comes from the shared BenchmarkConfig, which does nothing extra
 * on start and reports progress on a fixed scale of 100.
 */
package unnamed;

import com.benchmark.BenchmarkTask;
import com.benchmark.IBenchmarkTaskCallback;

public class BenchmarkTaskRunner extends BaseBenchmarkRunner {
    public BenchmarkTaskRunner(BenchmarkTask benchmarkTask, IBenchmarkTaskCallback callback) {
        super(benchmarkTask, callback);
    }

    @Override
    public int getPriority() {
        return BenchmarkConfig.getInstance().getPriority();
    }

    @Override
    public void onStart() {

    }

    @Override
    public Integer getMaxProgress() throws Exception {
        return 100;
    }
}
