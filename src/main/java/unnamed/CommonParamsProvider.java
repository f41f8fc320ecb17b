package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The common parameters of the push service's requests: the configuration's extra ones.
 */
public class CommonParamsProvider {
    public final PushConfiguration configuration;

    public CommonParamsProvider(PushConfiguration configuration) {
        this.configuration = configuration;
    }

    public Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        if (configuration.commonParams != null) {
            params.putAll(configuration.commonParams.getExtraCommonParams());
        }
        return params;
    }
}
