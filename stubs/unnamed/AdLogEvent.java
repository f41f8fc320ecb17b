// Stands in for the ad SDK's ad log event: an id and the event's JSON; an ad event (c()).
package unnamed;

import org.json.JSONObject;

public class AdLogEvent implements com.bytedance.sdk.openadsdk.c.j {
    public final String id;
    public final JSONObject event;

    public AdLogEvent(Builder builder) {
        this.id = builder.id;
        this.event = builder.event;
    }

    @Override
    public boolean c() {
        return true;
    }

    public static class Builder {
        public final String id;
        public final JSONObject event;

        public Builder(String id, JSONObject event) {
            this.id = id;
            this.event = event;
        }

        public AdLogEvent build() {
            return new AdLogEvent(this);
        }
    }
}
