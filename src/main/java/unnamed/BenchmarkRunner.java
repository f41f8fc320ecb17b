/*
 * Runs one benchmark pass for the base runner. It takes the video path and the iteration count
 * from the BenchmarkManager singleton, builds a VEBenchmark config with two flags set to true, and
 * passes the path and config to the engine.
 */
package unnamed;

import com.benchmark.BenchmarkTask;
import com.benchmark.IBenchmarkTaskCallback;
import com.ss.android.vesdk.VEBenchmark;

public class BenchmarkRunner extends BaseBenchmarkRunner {

    public BenchmarkRunner(BenchmarkTask benchmarkTask, IBenchmarkTaskCallback benchmarkTaskListener) {
        super(benchmarkTask, benchmarkTaskListener);
    }

    @Override
    public Integer runBenchmark() {
        VEBenchmark veBenchmark = VEBenchmark.f();
        String videoPath = BenchmarkManager.getInstance().getVideoPath();
        VEBenchmark.f.a veBenchmarkConfigBuilder
                = new VEBenchmark.f.a();
        veBenchmarkConfigBuilder.h(true);
        veBenchmarkConfigBuilder.i(true);
        // The engine's Integer result is returned unchanged as this pass's result.
        return veBenchmark.q(videoPath, veBenchmarkConfigBuilder.g());
    }

    @Override
    public void onFinish() {
        //do nothing
    }
    @Override
    public int getIterations() {
        return BenchmarkManager.getInstance().getIterations();
    }
}
