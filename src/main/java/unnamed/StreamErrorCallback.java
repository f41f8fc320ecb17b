package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the push-stream engine's errors to the monitor, with the mapped text when the engine gave
 * none.
 */
public class StreamErrorCallback {
    public void onError(int code, String msg) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("code", code);
        extra.put("msg", msg == null || msg.isEmpty() ? StreamErrorMapper.getErrorMessage(code) : msg);
        MonitorReporter.reportStatus("ttlive_push_stream_error", 1, extra);
    }
}
