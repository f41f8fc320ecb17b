/*
 * Plain data holder for a message with URL, method, params, body, headers, request id, an
 * ExecutionResult and lists of map rows; it has no behavior.
 */
package unnamed;

import com.bytedace.flutter.commonprotocol.ExecutionResult;

import java.util.List;
import java.util.Map;

public class FlutterMessage {
    public String url;
    public String method;
    public Map<String, String> params;
    public byte[] body;
    public Map<String, String> headers;
    public String requestId;
    public ExecutionResult result;
    public String type;
    public List<Map<String, String>> subItems;
    public List<Map<String, String>> items;
    public List<Map<String, Object>> rows;
}
