package unnamed;

public class StreamConfig {

    /**
     * Set to "1" or "0" by the builder's setEnabled. It stays null if setEnabled was never called.
     */
    public String enabled;
    public String title;
    public int kind;
    public long timestamp = 0;
    public int count;

    /**
     * Copies the builder's values once, so later setter calls on the same builder do not change
     * this instance.
     */
    public StreamConfig(Builder builder) {

        this.timestamp = builder.timestamp;
        this.kind = builder.kind;
        this.count = builder.count;
        this.title = builder.title;
        this.enabled = builder.enabled;
    }

    public int getKind() {

        return kind;
    }

    public long getTimestamp() {

        return timestamp;
    }

    public String getTitle() {

        return title;
    }

    public int getCount() {

        return count;
    }

    public String getEnabled() {

        return enabled;
    }

    /**
     * Setters return the builder so calls can be chained. Each build() call gives a separate
     * StreamConfig.
     */
    public static class Builder {

        public String enabled;
        public long timestamp = 0;
        public int kind;
        public String title;
        public int count;

        public Builder setKind(int kind) {

            this.kind = kind;
            return this;
        }

        public Builder setTimestamp(long timestamp) {

            this.timestamp = timestamp;
            return this;
        }

        public Builder setTitle(String title) {

            this.title = title;
            return this;
        }

        public Builder setCount(int count) {

            this.count = count;
            return this;
        }

        // Stored as "1" or "0".
        public Builder setEnabled(boolean enabled) {

            this.enabled = enabled ? "1" : "0";
            return this;
        }

        public StreamConfig build() {

            return new StreamConfig(this);
        }
    }
}
