/*
 * Adapts an ad feed item to the element model that a native ad view binds to. Each text or image
 * getter reads the bean's current ad data at call time and returns null when that data or the
 * nested field is missing. The two divider flags are plain state that the caller sets.
 */
package unnamed;

import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdBaseElementModel;
import com.bytedance.common.bean.ImageBean;
import com.bytedance.common.bean.ad.AdData;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.ad.Icon;

import java.util.List;

/**
 * The display texts, images and dividers of a native ad item, read from its ad data.
 */
public final class AdElementModelDelegate implements IAdBaseElementModel {
    public final AdFeedBean adFeedBean;
    /**
     * Both flags start false and change only through their setters.
     */
    public boolean showTopDivider;
    public boolean showBottomDivider;

    /**
     * The bean is not checked here; a null bean makes every text and image getter throw.
     */
    public AdElementModelDelegate(AdFeedBean adFeedBean) {
        this.adFeedBean = adFeedBean;
    }

    @Override
    public boolean getShowTopDivider() {
        return showTopDivider;
    }

    @Override
    public void setShowTopDivider(boolean showTopDivider) {
        this.showTopDivider = showTopDivider;
    }

    @Override
    public boolean getShowBottomDivider() {
        return showBottomDivider;
    }

    @Override
    public void setShowBottomDivider(boolean showBottomDivider) {
        this.showBottomDivider = showBottomDivider;
    }

    @Override
    public String getTitle() {
        AdData adData = adFeedBean.getAdData();
        return adData == null ? null : adData.getTitle();
    }

    @Override
    public String getLabel() {
        AdData adData = adFeedBean.getAdData();
        return adData == null ? null : adData.getLabel();
    }

    @Override
    public String getButtonText() {
        AdData adData = adFeedBean.getAdData();
        return adData == null ? null : adData.getButtonText();
    }

    @Override
    public String getSource() {
        AdData adData = adFeedBean.getAdData();
        return adData == null ? null : adData.getSource();
    }

    /**
     * Uses only the first image: with images [a, b] the result is a's url, and an empty or missing
     * list gives null.
     */
    @Override
    public String getImageUrl() {
        AdData adData = adFeedBean.getAdData();
        List<ImageBean> images = adData == null ? null : adData.getImageList();
        ImageBean image = images == null ? null : kotlin.collections.CollectionsKt.firstOrNull(images);
        return image == null ? null : image.getUrl();
    }

    @Override
    public String getAdChoiceUrl() {
        AdData adData = adFeedBean.getAdData();
        ImageBean logo = adData == null ? null : adData.getAdChoiceLogo();
        return logo == null ? null : logo.getUrl();
    }

    /**
     * True for any non-null logo url; the url's content is not checked.
     */
    @Override
    public boolean getShowAdChoice() {
        return getAdChoiceUrl() != null;
    }

    /**
     * Reads the advertiser icon's url, not the first image, so it can differ from getImageUrl.
     */
    @Override
    public String getAdvertiserIconUrl() {
        AdData adData = adFeedBean.getAdData();
        Icon icon = adData == null ? null : adData.getIcon();
        return icon == null ? null : icon.getUrl();
    }
}
