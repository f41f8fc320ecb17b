/*
 * Gson maps the JSON "assets" array onto the list that getAssets returns; the list stays null when
 * that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.livesdk.gift.assets.AssetsModel;

import java.util.List;

public class AssetsResponse {

    @SerializedName("assets")
    private List<AssetsModel> assets;

    public List<AssetsModel> getAssets() {
        return assets;
    }
}
