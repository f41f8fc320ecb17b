package unnamed;

import com.bytedance.android.live.base.model.ImageModel;

/**
 * What a special entry banner tells of the entering user: the title shown as its description,
 * and the badge beside it.
 */
public class EnterUserInfo {
    public DisplayText titleInfo;
    public ImageModel badgeImage;

    public DisplayText getTitleInfo() {
        return titleInfo;
    }

    public ImageModel getBadgeImage() {
        return badgeImage;
    }
}
