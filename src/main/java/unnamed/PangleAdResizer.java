/*
 * Sizes an ad view to the item's content width, with a height taken from an aspect ratio chosen by
 * the ad's image mode. getContentWidth supplies the width and updateViewSize picks the ratio.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdResize;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class PangleAdResizer implements IPangleAdResize {

    public static final float DEFAULT_RATIO = 1.92F;

    public final View itemView;

    public PangleAdResizer(View itemView) {
        ParamPreconditions.checkParameterNotNull(itemView, "itemView");
        this.itemView = itemView;
    }

    public final int getContentWidth() {
        int width =
                UIUtils.getScreenWidth(itemView.getContext()) - itemView.getPaddingLeft() - itemView.getPaddingRight();
        // Falls back to the full screen width when the padding leaves no positive width.
        return (width <= 0) ? UIUtils.getScreenWidth(itemView.getContext()) : width;
    }

    @Override
    public void updateViewSize(View view, TTFeedAd model) {
        if (view == null) {
            return;
        }
        float ratio = DEFAULT_RATIO;
        int fullWidth = getContentWidth();
        Integer imageMode = null;
        if (model != null) {
            imageMode = model.getImageMode();
        }
        // Modes 50 and 33 get a square, mode 5 gets 1.7777778 and mode 3 gets 1.91. A null model
        // or any other mode keeps 1.92. Example: width 1080 with mode 5 gives height 607.
        if (imageMode != null && imageMode == 50) {
            ratio = 1f;
        } else if (imageMode != null && imageMode == 5) {
            ratio = 1.7777778f;
        } else if (imageMode != null && imageMode == 3) {
            ratio = 1.91f;
        } else if (imageMode != null && imageMode == 33) {
            ratio = 1f;
        }
        float height = fullWidth / ratio;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = (int) height;
        lp.width = fullWidth;
        view.setLayoutParams(lp);
    }
}
