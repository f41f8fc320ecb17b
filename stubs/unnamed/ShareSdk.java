// Stands in for the share SDK's entry (showing the panel, sharing to one channel): the panel comes
// from the host's UI config, the channels share through ShareFactory's channel shares (Android's
// share intents); a direct share to one channel is run by SharePanelController.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.ug.sdk.share.api.depend.IShareUIConfig;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;
import com.bytedance.ug.sdk.share.api.panel.PanelItemType;
import com.bytedance.ug.sdk.share.impl.share.api.IShare;
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel;

import java.util.ArrayList;
import java.util.List;

public final class ShareSdk {
    /** The panel's first row, as the host's default_panel_list names it. */
    private static final ShareChannel[] DEFAULT_CHANNELS = {
        ShareChannel.LINE, ShareChannel.TWITTER, ShareChannel.FACEBOOK, ShareChannel.COPY_LINK, ShareChannel.SYSTEM
    };

    private ShareSdk() {
    }

    /**
     * Builds the rows (the default channels, reworked by the panel's items callback), hands them to
     * the host's panel and shows it. Returns null when the host gives no panel.
     */
    public static ISharePanel showPanel(final SharePanel sharePanel) {
        IShareUIConfig uiConfig = ShareDependencyRegistry.getUIConfig();
        final ISharePanel panel = uiConfig != null ? uiConfig.getSharePanel(sharePanel.getActivity()) : null;
        if (panel == null) {
            return null;
        }
        List<List<IPanelItem>> rows = new ArrayList<>();
        List<IPanelItem> first = new ArrayList<>();
        for (ShareChannel channel : DEFAULT_CHANNELS) {
            first.add(new ChannelItem(channel));
        }
        rows.add(first);
        if (sharePanel.getItemsCallback() != null) {
            sharePanel.getItemsCallback().resetPanelItem(panel, rows);
        }
        panel.initSharePanel(sharePanel, rows, new ISharePanel.ISharePanelCallback() {
            @Override
            public void onClick(View view, boolean isCancel, IPanelItem item) {
                if (sharePanel.getActionCallback() != null) {
                    sharePanel.getActionCallback().onPanelClick(item);
                }
                // A channel's content is reworked for the chosen channel before it is shared.
                ShareContent content = sharePanel.getParams();
                if (content != null && item.getItemType() instanceof ShareChannel) {
                    content.setShareChanelType((ShareChannel) item.getItemType());
                    if (sharePanel.getItemsCallback() != null) {
                        sharePanel.getItemsCallback().resetPanelItemOriginalData(content);
                    }
                }
                item.onItemClick(view.getContext(), view, sharePanel.getParams());
                if (isCancel) {
                    panel.dismiss();
                }
            }

            @Override
            public void onDismiss() {
                if (sharePanel.getActionCallback() != null) {
                    sharePanel.getActionCallback().onPanelDismiss(true);
                }
            }
        });
        panel.show();
        return panel;
    }

    /**
     * Shares the context's content to its channel: SharePanelController runs the share.
     */
    public static void share(ShareContext shareContext) {
        new SharePanelController(shareContext).share();
    }

    /** A channel entry of the panel: a tap shares the panel's content to the channel. */
    static final class ChannelItem implements IPanelItem {
        private final ShareChannel channel;

        ChannelItem(ShareChannel channel) {
            this.channel = channel;
        }

        @Override
        public int getIconId() {
            return ShareChannelHelper.INSTANCE.getIconRes(channel);
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public int getTextId() {
            return 0;
        }

        @Override
        public String getTextStr() {
            return ShareChannelHelper.INSTANCE.getChannelName(channel);
        }

        @Override
        public PanelItemType getItemType() {
            return channel;
        }

        @Override
        public void setItemView(View view, ImageView iconView, TextView textView) {
        }

        @Override
        public void onItemClick(Context context, View itemView, ShareContent shareContent) {
            IShare share = ShareFactory.createShare(context, channel);
            if (share != null && shareContent != null) {
                shareContent.setShareChanelType(channel);
                share.share(shareContent);
            }
        }
    }
}
