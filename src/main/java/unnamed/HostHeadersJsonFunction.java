/*
 * Builds a JSON result that nests the host web view's header map under the key "token", turning
 * each header into one string field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.livesdkapi.host.IHostWebView;

import java.util.Map;

import org.json.JSONObject;

public class HostHeadersJsonFunction extends TerminableAction<Object, JSONObject> {
    @Override
    @Nullable
    public JSONObject invoke(@NonNull Object params, @NonNull ComponentHolder componentHolder) throws Exception {
        JSONObject result = new JSONObject();
        JSONObject headers = new JSONObject();
        Map<String, String> customHeaders = ServiceLocator2.getService(IHostWebView.class).getHeaderMap("");
        // A null map returns {} with no "token" key at all, rather than an empty token object.
        if (customHeaders == null) {
            return result;
        }
        for (Map.Entry<String, String> header : customHeaders.entrySet()) {
            headers.put(header.getKey(), header.getValue());
        }
        result.put("token", headers);
        return result;
    }
}
