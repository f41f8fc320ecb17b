/*
 * Holds four boolean flags, a duration in milliseconds and a count, filled in through the nested
 * Builder. Each setter stores one value and returns the same builder so calls can be chained.
 * build passes the builder to the constructor, which reads every field once. Values never set keep
 * the Java defaults of false, 0L and 0.
 */
package unnamed;

public class ConfigSnapshot {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;
    /**
     * Stored exactly as given, with no range check, so zero or negative durations pass through
     * unchanged.
     */
    public long durationMillis;
    public int count;

    /**
     * The fields are primitives, so later setter calls on the same builder don't reach a snapshot
     * that was already built.
     */
    public ConfigSnapshot(Builder builder) {
        flagOne = builder.flagOne;
        flagTwo = builder.flagTwo;
        flagThree = builder.flagThree;
        flagFour = builder.flagFour;
        durationMillis = builder.durationMillis;
        count = builder.count;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public int getCount() {
        return count;
    }

    public boolean isFlagOne() {
        return flagOne;
    }

    public boolean isFlagTwo() {
        return flagTwo;
    }

    public boolean isFlagFour() {
        return flagFour;
    }

    public boolean isFlagThree() {
        return flagThree;
    }

    public static class Builder {
        public boolean flagOne;
        public boolean flagTwo;
        public boolean flagThree;
        public boolean flagFour;
        public long durationMillis;
        public int count;


        public Builder setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
            return this;
        }

        /**
         * Can be called more than once; each call captures the builder's current values in a new,
         * independent snapshot.
         */
        public ConfigSnapshot build() {
            return new ConfigSnapshot(this);
        }

        public Builder setFlagOne(boolean flagOne) {
            this.flagOne = flagOne;
            return this;
        }

        public Builder setFlagTwo(boolean flagTwo) {
            this.flagTwo = flagTwo;
            return this;
        }

        public Builder setFlagFour(boolean flagFour) {
            this.flagFour = flagFour;
            return this;
        }


        public Builder setFlagThree(boolean flagThree) {
            this.flagThree = flagThree;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }
    }
}
