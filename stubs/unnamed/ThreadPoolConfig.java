// Stand-in for the ad SDK thread component's pool config: its builder makes a ThreadPoolExecutor
// from the sizes, keep-alive, queue and rejection handler it is given, with threads named after
// the pool.
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolConfig {

    public static class ThreadPoolConfigBuilder {
        public String name = "pool";
        public int corePoolSize = 1;
        public int maximumPoolSize = 1;
        public long keepAliveTime;
        public TimeUnit timeUnit = TimeUnit.SECONDS;
        public BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        public RejectedExecutionHandler rejectedExecutionHandler = new ThreadPoolExecutor.AbortPolicy();

        public ThreadPoolConfigBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ThreadPoolConfigBuilder setCorePoolSize(int corePoolSize) {
            this.corePoolSize = corePoolSize;
            return this;
        }

        public ThreadPoolConfigBuilder setMaximumPoolSize(int maximumPoolSize) {
            this.maximumPoolSize = maximumPoolSize;
            return this;
        }

        public ThreadPoolConfigBuilder setKeepAliveTime(long keepAliveTime) {
            this.keepAliveTime = keepAliveTime;
            return this;
        }

        public ThreadPoolConfigBuilder setTimeUnit(TimeUnit timeUnit) {
            this.timeUnit = timeUnit;
            return this;
        }

        public ThreadPoolConfigBuilder setWorkQueue(BlockingQueue<Runnable> workQueue) {
            this.workQueue = workQueue;
            return this;
        }

        public ThreadPoolConfigBuilder setRejectedExecutionHandler(RejectedExecutionHandler handler) {
            this.rejectedExecutionHandler = handler;
            return this;
        }

        public ThreadPoolExecutor build() {
            return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, workQueue,
                    new NamedThreadFactory(Thread.NORM_PRIORITY, name), rejectedExecutionHandler);
        }
    }
}
