// Stand-in for the global IAP SDK's pay process cache (the maker's, not rebuilt): each pay process's
// parameters (app_id, uid, merchant_id, total_amount, order ...) by its process id, kept while it runs.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PayProcessCache {
    private static final Map<String, Map<String, String>> PROCESSES = Collections.synchronizedMap(new HashMap<>());

    public static String getString(String processId, String key, String defaultValue) {
        Map<String, String> params = PROCESSES.get(processId);
        String value = params == null ? null : params.get(key);
        return value == null ? defaultValue : value;
    }

    public static void remove(String processId) {
        PROCESSES.remove(processId);
    }
}
