/*
 * Holds three strings for a download event and turns them into a JSON object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class DownloadEventInfo {

    public String cid;
    public String downloadUrl;
    public String logExtra;

    public DownloadEventInfo(String cid, String logExtra, String downloadUrl) {
        this.cid = cid;
        this.logExtra = logExtra;
        this.downloadUrl = downloadUrl;
    }

    /**
     * Empty or null fields are left out: with only cid set, the result holds just "cid". An
     * exception from put is swallowed, and the keys added before it are kept.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(cid)) {
                json.put("cid", cid);
            }
            if (!TextUtils.isEmpty(logExtra)) {
                json.put("log_extra", logExtra);
            }
            if (!TextUtils.isEmpty(downloadUrl)) {
                json.put("download_url", downloadUrl);
            }
        } catch (Exception e) {
        }
        return json;
    }
}
