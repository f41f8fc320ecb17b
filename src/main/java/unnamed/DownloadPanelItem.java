package unnamed;

import android.view.View;

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDownload;
import com.bytedance.buzzvideo.share.impl.R;

/**
 * Share-panel item of type DOWNLOAD. It knows no content of its own, so a click goes to the
 * listener given to init, which saves what its caller shows.
 */
public final class DownloadPanelItem implements ISharePanelCustomItemDownload {
    private final SharePanelItem2 type = SharePanelItem2.DOWNLOAD;
    private ShareOnClickCustomItemListener listener;

    @Override
    public ISharePanelCustomItemDownload init(ShareOnClickCustomItemListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public SharePanelItem2 getType() {
        return this.type;
    }

    @Override
    public SharePanelItem buildPanelItem(ShareResultCallback resultCallback) {
        return new SharePanelItem(getType(), R.drawable.share_panel_item_download_ic, R.string.share_download, new ShareOnClickCustomItemListener() {
            @Override
            public final void onClickCustomPanelItem(View view, SharePanelItem2 item) {
                if (DownloadPanelItem.this.listener != null) {
                    DownloadPanelItem.this.listener.onClickCustomPanelItem(view, item);
                }
            }
        }, false, false, false, null, 240, null);
    }
}
