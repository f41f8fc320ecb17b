/*
 * Benchmark runner that takes its score from the BenchmarkConfig instance and produces its result
 * on each getResult call by passing the task's a field to VEBenchmark.f().t.
 */
package unnamed;

import com.benchmark.BenchmarkTask;
import com.benchmark.IBenchmarkTaskCallback;
import com.ss.android.vesdk.VEBenchmark;

/**
 * VE 跑分
 */
public class VeBenchmarkTask extends BaseBenchmarkRunner {
    public VeBenchmarkTask(BenchmarkTask mTask, IBenchmarkTaskCallback mCallback) {
        super(mTask, mCallback);
    }

    @Override
    public int getScore() {
        return BenchmarkConfig.getInstance().getScore();
    }

    @Override
    public Integer getResult() {
        return VEBenchmark.f().t(task.a);
    }

    @Override
    public void run() {
        //执行结果在getResult中获取
    }
}
