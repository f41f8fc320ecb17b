// Stand-in for the splash SDK's ad-request result: whether the request succeeded and the JSON
// the ad server answered.
package unnamed;

import org.json.JSONObject;

public class PreloadResult {
    private final boolean success;
    private final JSONObject responseJson;

    public PreloadResult(PreloadResultBuilder builder) {
        this.success = builder.success;
        this.responseJson = builder.responseJson;
    }

    public boolean isSuccess() {
        return success;
    }

    public JSONObject getResponseJson() {
        return responseJson;
    }

    public static class PreloadResultBuilder {
        private boolean success;
        private JSONObject responseJson;

        public PreloadResultBuilder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public PreloadResultBuilder setResponseJson(JSONObject responseJson) {
            this.responseJson = responseJson;
            return this;
        }
    }
}
