/*
 * Benchmark runner that scores the device through VEBenchmark, reusing a saved score when one
 * exists. It runs a 720 by 1280 resolution test, and on release it passes its test and result
 * resources to BenchmarkReporter.delete.
 */
package unnamed;

import com.benchmark.BenchmarkTask;
import com.benchmark.IBenchmarkTaskCallback;
import com.ss.android.vesdk.VEBenchmark;

public class ScoreBenchmarkTask extends BaseBenchmarkRunner {
    public ScoreBenchmarkTask(BenchmarkTask task, IBenchmarkTaskCallback callback) {
        super(task, callback);
    }

    @Override
    public void release() {
        BenchmarkReporter.delete(BenchmarkConfig.getInstance().getTestResource());
        BenchmarkReporter.delete(BenchmarkConfig.getInstance().getResultResource());
    }

    @Override
    public int getScore() {
        int score = BenchmarkConfig.getInstance().getSavedScore();
        // A saved score of 0 counts as none, so a device whose real score is zero is computed
        // again on each call.
        if (score != 0) {
            return score;
        }
        // no saved score: let VEBenchmark compute one
        return VEBenchmark.getInstance().computeScore(BenchmarkConfig.getInstance().getScoreResource(), BenchmarkConfig.getInstance().getTestResource());
    }

    @Override
    public Integer runTest() {
        return VEBenchmark.getInstance().runResolutionTest(BenchmarkConfig.getInstance().getTestResource(), 720, 1280, BenchmarkConfig.getInstance().getResultResource());
    }
}
