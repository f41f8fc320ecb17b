/*
 * Gson-mapped response body holding gift pages, gifts, doodle templates and a gifts info object,
 * each read from the JSON key named in its annotation and exposed through a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.livesdk.gift.model.DoodleTemplate;
import com.bytedance.android.livesdk.gift.model.GiftPage;

import java.util.List;

public class GiftListResponse {

    /**
     * Gson leaves a field null when its key is absent, so any getter may return null.
     */
    @SerializedName("pages")
    public List<GiftPage> pages;

    @SerializedName("gifts")
    public List<GiftInfo> gifts;

    @SerializedName("doodle_templates")
    public List<DoodleTemplate> doodleTemplates;

    @SerializedName("gifts_info")
    public GiftsInfo giftsInfo;

    public List<DoodleTemplate> getDoodleTemplates() {
        return doodleTemplates;
    }

    public List<GiftInfo> getGifts() {
        return gifts;
    }

    public List<GiftPage> getPages() {
        return pages;
    }

    public GiftsInfo getGiftsInfo() {
        return giftsInfo;
    }

}
