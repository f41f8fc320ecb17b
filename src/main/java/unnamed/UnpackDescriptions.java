package unnamed;

import com.bytedance.android.live.base.model.ImageModel;

/**
 * The texts a lucky box shows around its unpacking: title, content count and amount, animation,
 * before, on success and on failure of the unpack, the IM text, and the ad image.
 */
public class UnpackDescriptions {
    public String titleDesc;
    public String contentCountDesc;
    public String contentAmountDesc;
    public String animationDesc;
    public String beforeUnpackDesc;
    public String successUnpackDesc;
    public String failUnpackDesc;
    public String imDesc;
    public ImageModel adImage;
}
