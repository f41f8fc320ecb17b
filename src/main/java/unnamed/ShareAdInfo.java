/*
 * Holds a share title, description, icon URL and link read from a JSON object, and prints all four
 * through toString.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class ShareAdInfo {
    public String title;
    public String description;
    public String imageUrl;
    public String shareUrl;

    /**
     * optString fills any missing key with an empty string rather than null.
     */
    public ShareAdInfo(@NonNull JSONObject json) {
        this.title = json.optString("share_title");
        this.description = json.optString("share_desc");
        this.imageUrl = json.optString("share_icon");
        this.shareUrl = json.optString("share_url");
    }

    @Override
    public String toString() {
        return "ShareAdInfo{mTitle='" + this.title + "', mDescription='" + this.description + "', mImageUrl='"
                + this.imageUrl + "', mShareUrl='" + this.shareUrl + "'}";
    }
}
