/*
 * Holds a share title, description, icon URL and link read from a JSON object, and prints all four
 * fields in toString.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class ShareAdInfo {
    public String title;
    public String description;
    public String imageUrl;
    public String shareUrl;

    public ShareAdInfo(@NonNull JSONObject jSONObject) {
        // optString gives an empty string for a missing key rather than null.
        this.title = jSONObject.optString("share_title");
        this.description = jSONObject.optString("share_desc");
        this.imageUrl = jSONObject.optString("share_icon");
        this.shareUrl = jSONObject.optString("share_url");
    }

    @Override
    public String toString() {
        return "ShareAdInfo{mTitle='" + this.title + "', mDescription='" + this.description + "', mImageUrl='"
                + this.imageUrl + "', mShareUrl='" + this.shareUrl + "'}";
    }
}
