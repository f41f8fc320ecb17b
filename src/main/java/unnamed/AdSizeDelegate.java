/*
 * One delegate serves one item view. getContentWidth reads that view's padding on every call, and
 * updateViewSize writes new layout params to whichever media view it is passed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdResize;
import com.bytedance.common.bean.ImageBean;
import com.bytedance.common.bean.ad.AdData;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.utility.UIUtils;

import java.util.List;

/**
 * Sizes an ad's media view to the item's content width, at the ratio of the ad's first image
 * (AdVideoLargeBinder's video ratio when the image gives none).
 */
public final class AdSizeDelegate implements IAdResize {
    public final View itemView;

    public AdSizeDelegate(View itemView) {
        this.itemView = itemView;
    }

    public final int getContentWidth() {
        int width =
                UIUtils.getScreenWidth(itemView.getContext()) - itemView.getPaddingLeft() - itemView.getPaddingRight();
        // If padding leaves zero or less, the whole screen width is used, so the media view never
        // gets a non-positive width.
        return (width <= 0) ? UIUtils.getScreenWidth(itemView.getContext()) : width;
    }

    @Override
    public void updateViewSize(View view, AdFeedBean bean) {
        if (view == null) {
            return;
        }
        float ratio = AdVideoLargeBinder.Companion.getVideoRatio();
        AdData adData = bean.getAdData();
        List<ImageBean> images = adData == null ? null : adData.getImageList();
        ImageBean image = images == null ? null : kotlin.collections.CollectionsKt.firstOrNull(images);
        // Both sides must be positive for the image to count. For example, 1080 by 1350 gives
        // ratio 0.8, so a content width of 1000 becomes height 1250; the int cast truncates any
        // fraction.
        if (image != null && image.getWidth() > 0 && image.getHeight() > 0) {
            ratio = image.getWidth() / (float) image.getHeight();
        }
        int fullWidth = getContentWidth();
        // The view's existing params are changed in place, so the view must already have params;
        // setLayoutParams then requests a new layout.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = fullWidth;
        lp.height = (int) (fullWidth / ratio);
        view.setLayoutParams(lp);
    }
}
