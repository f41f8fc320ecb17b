/*
 * Builds a JSON object from the network service's common parameters, then nests the host web
 * view's header map under "tt_token" and returns it. Any exception from either service or from
 * JSONObject.put propagates out of invoke.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.live.network.api.INetworkService;
import com.bytedance.android.livesdkapi.host.IHostWebView;

import java.util.Map;

import org.json.JSONObject;

public class CommonParamsMethod extends TerminableAction<Object, JSONObject> {

    @Nullable
    @Override
    public JSONObject invoke(@NonNull Object object, @NonNull ComponentHolder holder) throws Exception {
        JSONObject jsonObject = new JSONObject();
        Map<String, String> commonParam = ServiceLocator2.getService(INetworkService.class).getCommonParams();
        for (String key : commonParam.keySet()) {
            String value = commonParam.get(key);
            // A pair is kept only when both key and value are non-blank, while header entries
            // below are copied unfiltered.
            if (!DeprecatedStringUtils.isBlankText(key) && !DeprecatedStringUtils.isBlankText(value)) {
                jsonObject.put(key, value);
            }
        }
        JSONObject tokenJson = new JSONObject();
        Map<String, String> param = ServiceLocator2.getService(IHostWebView.class).getHeaderMap("");
        // A null header map still leaves "tt_token" present, as an empty object.
        if(param != null) {
            for (Map.Entry<String, String> entry : param.entrySet()) {
                tokenJson.put(entry.getKey(), entry.getValue());
            }
        }
        jsonObject.put("tt_token", tokenJson);
        return jsonObject;
    }
}
