// Stand-in for the push-stream engine's InteractEngine (the engine is a host, not rebuilt): what an RTC link
// Client asks its engine: the builder's view mode, LiveCore and push switch, and a user's RTC id.
package com.ss.avframework.livestreamv2.core;

public class InteractEngine {
    public static final String AUDIO_LAYER_NAME = "interact_audio";

    public static class Builder {
        public boolean isSingleViewMode() {
            return false;
        }

        public LiveCore getLiveCore() {
            return null;
        }

        public boolean getPushStreamSwitchAfterServerMixStream() {
            return false;
        }
    }

    private final Builder builder = new Builder();

    public Builder getBuilder() {
        return builder;
    }

    public String queryRtcId(String interactId) {
        return interactId;
    }
}
