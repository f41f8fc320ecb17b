/*
 * The JSON extra and the params map are kept as references, not copies, so later changes to the
 * caller's objects show through a built Mob. Both start null in Builder, so any part left unset
 * reaches Mob as null.
 */
package com.bytedance.android.livesdk.log;

import org.json.JSONObject;

import java.util.Map;

/**
 * One analytics event's extra values: a JSON extra and string params, built through Builder.
 */
public class Mob {
    public final JSONObject extra;
    public final Map<String, String> params;

    public Mob(JSONObject extra, Map<String, String> params) {
        this.extra = extra;
        this.params = params;
    }

    public static class Builder {
        private JSONObject extra;
        private Map<String, String> params;

        public static Builder create() {
            return new Builder();
        }

        public Builder setExtra(JSONObject extra) {
            this.extra = extra;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /**
         * Each call makes a new Mob from the builder's current fields, so one builder can build
         * several.
         */
        public Mob build() {
            return new Mob(extra, params);
        }
    }
}
