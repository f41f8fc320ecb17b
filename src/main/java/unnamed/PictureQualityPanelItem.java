/*
 * Backs the share panel's picture quality entry. init stores the click listener and returns this
 * item. buildPanelItem then makes a SharePanelItem with this item's type, icon and text, whose
 * click is passed on to that stored listener.
 */
package unnamed;

import android.view.View;

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemPictureQuality;
import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.common.bean.FeedBean;

/**
 * Share-panel item of type PICTURE_QUALITY. A click goes to the listener given to init, which
 * opens the resolution choice for the playing video.
 */
public final class PictureQualityPanelItem implements ISharePaneCustomItemPictureQuality {
    private final SharePanelItem2 type = SharePanelItem2.PICTURE_QUALITY;
    private ShareOnClickCustomItemListener listener;

    @Override
    public ISharePaneCustomItemPictureQuality init(FeedBean feedBean, ShareOnClickCustomItemListener listener) {
        // feedBean isn't kept; only the listener is stored. Returning this lets init be chained
        // into buildPanelItem.
        this.listener = listener;
        return this;
    }

    @Override
    public SharePanelItem2 getType() {
        return this.type;
    }

    @Override
    public SharePanelItem buildPanelItem(ShareResultCallback resultCallback) {
        return new SharePanelItem(getType(), R.drawable.share_panel_item_picture_quality_ic, R.string.video_image_quality, new ShareOnClickCustomItemListener() {
            @Override
            public final void onClickCustomPanelItem(View view, SharePanelItem2 item) {
                // The listener is read when clicked, so a click before init or with a null
                // listener does nothing. A later init redirects clicks on panels that were already
                // built.
                if (PictureQualityPanelItem.this.listener != null) {
                    PictureQualityPanelItem.this.listener.onClickCustomPanelItem(view, item);
                }
            }
        }, false, false, false, null, 240, null);
    }
}
