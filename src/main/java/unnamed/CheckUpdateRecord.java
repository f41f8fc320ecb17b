package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * What one update check sent and got, for its statistic report.
 */
public class CheckUpdateRecord {
    public int networkType;
    public int reqType;
    public String apiVersion;
    public int httpCode;
    public String errorMsg;
    public String headerInfo;
    public String localInfo;
    public String deploymentInfo;
    public long startTime;
    public long duration;

    public static String parseHeaders(Map<String, String> headers) {
        return headers == null ? null : new JSONObject(headers).toString();
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("network_type", networkType).put("req_type", reqType)
                .put("api_version", apiVersion).put("http_code", httpCode).put("err_msg", errorMsg)
                .put("header_info", headerInfo).put("local_info", localInfo)
                .put("deployment_info", deploymentInfo).put("duration", duration);
    }
}
