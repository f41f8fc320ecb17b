/*
 * Load callback tied to one subtitle ImageView; only a successful load acts, the failure and start
 * callbacks are empty.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.core.utils.ImageUtil;
import com.bytedance.android.livesdk.R;

/**
 * Sizes a loaded subtitle image to the secondary icon height, keeping its aspect ratio.
 */
public final class SubtitleImageListener implements ImageUtil.ImageLoadListener {
    public final ImageView imageView;

    @Override
    public void onLoadSuccess(ImageModel model, int width, int height, boolean flag) {
        ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
        int iconSize = ScreenUtils.getDimension2(R.dimen.ttlive_common_guide_secondary_icon_width);
        if (layoutParams != null) {
            layoutParams.height = iconSize;
        }

        if (layoutParams != null) {
            // Multiplying before dividing keeps integer precision: icon size 40 and a 300x100
            // image give 40 * 300 / 100 = 120.
            layoutParams.width = iconSize * width / height;
        }

        // Setting the params again makes the view lay out with the new size.
        this.imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onLoadFailed(ImageModel model, Exception e) {
    }

    @Override
    public void onLoadStarted(ImageModel model) {
    }

    public SubtitleImageListener(ImageView imageView) {
        this.imageView = imageView;
    }
}
