// Stands in for the bridge SDK's BridgeConfig: whether the SDK runs in debug mode.
package com.bytedance.sdk.bridge;

public final class BridgeConfig {
    private final boolean debug;

    private BridgeConfig(Builder builder) {
        debug = builder.debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public static final class Builder {
        private boolean debug;

        public Builder setIsDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public BridgeConfig build() {
            return new BridgeConfig(this);
        }
    }
}
