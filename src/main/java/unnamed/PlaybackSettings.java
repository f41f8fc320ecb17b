/*
 * A fluent builder collects a duration in milliseconds, a label, a SplashLayout, auto-play and
 * loop flags and a retry count, and build passes the builder to the PlaybackSettings constructor.
 * The constructor reads each value through the builder's static accessors; the resulting object
 * holds no fields of its own.
 */
package unnamed;

public final class PlaybackSettings {

    public PlaybackSettings(Builder builder) {
        Builder.getDurationMillis(builder);
        Builder.getLabel(builder);
        Builder.getRetryCount(builder);
        Builder.getConfig(builder);
        Builder.isAutoPlay(builder);
        Builder.isLoop(builder);
    }

    public void applyFlag(boolean flag) {
    }

    /**
     * Fields keep Java defaults, zero, null or false, for any setter never called, and the same
     * builder can be built repeatedly.
     */
    public static class Builder {
        public long durationMillis;
        public String label;
        public SplashLayout config;
        public boolean autoPlay;
        public boolean loop;
        public int retryCount;

        public PlaybackSettings build() {
            return new PlaybackSettings(this);
        }

        public static long getDurationMillis(Builder builder) {
            return builder.durationMillis;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static SplashLayout getConfig(Builder builder) {
            return builder.config;
        }

        public static boolean isAutoPlay(Builder builder) {
            return builder.autoPlay;
        }

        public static boolean isLoop(Builder builder) {
            return builder.loop;
        }

        /**
         * Each setter overwrites its field and returns this builder, so calls chain and a later
         * call for the same field wins.
         */
        public Builder setDurationMillis(long duration) {
            this.durationMillis = duration;
            return this;
        }

        public Builder setConfig(SplashLayout config) {
            this.config = config;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }
    }
}
