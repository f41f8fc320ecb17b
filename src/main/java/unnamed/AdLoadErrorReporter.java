/*
 * Reports a failed ad load as a "load_failed" ad event for the given feed bean, with the error
 * message in an extra JSON object under "error_message".
 */
package unnamed;

import com.bytedance.common.bean.ad.AdFeedBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于上报广告加载失败事件
 */
public final class AdLoadErrorReporter {

    public static final AdLoadErrorReporter instance = new AdLoadErrorReporter();

    public final void reportLoadFailed(AdFeedBean adFeedBean, String tag, String errorMessage) throws JSONException {
        // A null tag is sent as an empty string.
        if (tag == null) {
            tag = "";
        }
        JSONObject extJson = new JSONObject();
        extJson.put("error_message", errorMessage);

        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, adFeedBean, tag, "load_failed", null, null, extJson, 24, null);
    }
}
