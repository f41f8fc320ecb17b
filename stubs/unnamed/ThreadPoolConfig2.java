// Stand-in for the network base library's dispatcher pool config: the request and download pools'
// core and maximum sizes, keep-alive, timeouts (s) and whether the dispatcher runs.
package unnamed;

public class ThreadPoolConfig2 {
    public int requestCore;
    public int requestMax;
    public int downloadCore;
    public int downloadMax;
    public long keepAliveSeconds;
    public long requestTimeout;
    public long downloadTimeout;
    public volatile boolean enabled;

    public static Builder newBuilder() {
        return new Builder();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static class Builder {
        private final ThreadPoolConfig2 config = new ThreadPoolConfig2();

        public Builder setRequestPoolSize(int core, int max) {
            config.requestCore = core;
            config.requestMax = max;
            return this;
        }

        public Builder setDownloadPoolSize(int core, int max) {
            config.downloadCore = core;
            config.downloadMax = max;
            return this;
        }

        public Builder setKeepAliveSeconds(long seconds) {
            config.keepAliveSeconds = seconds;
            return this;
        }

        public Builder setRequestTimeout(long seconds) {
            config.requestTimeout = seconds;
            return this;
        }

        public Builder setDownloadTimeout(long seconds) {
            config.downloadTimeout = seconds;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public ThreadPoolConfig2 build() {
            return config;
        }
    }
}
