// Stands in for the account SDK's passport config (the account SDK is not rebuilt): the common
// parameters its requests carry, the app's.
package unnamed;

import java.util.Map;

public final class PassportConfig {
    public static Map<String, String> getCommonParams() {
        return CommonParams.getParams();
    }
}
