package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What an account API call sends: the url and its form parameters.
 */
public class RequestConfig {
    public final String url;
    public final Map<String, String> params;

    public RequestConfig(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public String getParam(String name) {
        return params.get(name);
    }

    public static class Builder {
        private String url;
        private final Map<String, String> params = new HashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder param(String name, String value) {
            params.put(name, value);
            return this;
        }

        /**
         * A null map adds nothing.
         */
        public Builder params(Map<String, String> map) {
            if (map != null) {
                params.putAll(map);
            }
            return this;
        }

        public Builder addParam(String name, String value) {
            return param(name, value);
        }

        public Builder setCommonParams(Map<String, String> map) {
            return params(map);
        }

        /**
         * A url given as a path goes to the app info's passport host.
         */
        public Builder setAppInfo(AppInfo2 appInfo) {
            if (url != null && url.startsWith("/")) {
                url = appInfo.getHost() + url;
            }
            return this;
        }

        public RequestConfig build() {
            return new RequestConfig(url, new HashMap<>(params));
        }
    }
}
