package unnamed;

import com.bytedance.android.live.base.model.ImageModel;

/**
 * A banner item, the values of ItemMapHolder's map (absent from the first commit): its picture and
 * the link a tap opens, as a banner page (BannerViewHolder) shows it.
 */
public class BannerItem {
    public ImageModel image;
    public String schemaUrl;
}
