/*
 * Adapts a custom share entry to the share SDK's panel item interface. It carries resource ids for
 * the icon and text, visibility flags and an item type. On click it hands the item view and its
 * custom item to the supplied listener. The URL and string getters return null, so only resource
 * ids are supplied.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;

public final class SharePanelItem implements IPanelItem {
    public final int iconId;
    public final int textId;
    public final SharePanelItem2 customItem;
    public final ShareOnClickCustomItemListener clickListener;
    public final boolean showIcon;
    public final boolean showText;
    public final SharePanelItem2 itemType;

    public SharePanelItem(SharePanelItem2 customItem, int iconId, int textId, ShareOnClickCustomItemListener clickListener, boolean showIcon, boolean showText, boolean reserved, SharePanelItem2 itemType) {
        super();
        // Kotlin's checks throw if customItem or clickListener is null; itemType may be null.
        Intrinsics.checkNotNullParameter(customItem, "customItem");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.customItem = customItem;
        this.iconId = iconId;
        this.textId = textId;
        this.clickListener = clickListener;
        this.showIcon = showIcon;
        this.showText = showText;
        this.itemType = itemType;
    }

    public final SharePanelItem2 getCustomItem() {
        return this.customItem;
    }

    public final boolean isShowText() {
        return this.showText;
    }

    public final boolean isShowIcon() {
        return this.showIcon;
    }

    @Override
    public SharePanelItem2 getItemType() {
        return this.itemType;
    }

    public final boolean isSystemItem() {
        return this.customItem == SharePanelItem2.EMAIL || this.customItem == SharePanelItem2.MESSAGE || this.customItem == SharePanelItem2.DISLIKE;
    }

    @Override
    public int getIconId() {
        return this.iconId;
    }

    @Override
    public int getTextId() {
        return this.textId;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getTextStr() {
        return null;
    }

    /**
     * Nothing is bound here, so the view, icon and text views stay as the caller set them.
     */
    @Override
    public void setItemView(View view, ImageView iconView, TextView textView) {
    }

    @Override
    public void onItemClick(Context context, View itemView, ShareContent shareContent) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Only the view and the stored customItem are passed to the listener.
        this.clickListener.onClickCustomPanelItem(itemView, this.customItem);
    }

    // Uses default values for the arguments whose bits are set in defaultsMask.
    public SharePanelItem(SharePanelItem2 customItem, int iconId, int textId, ShareOnClickCustomItemListener clickListener, boolean showIcon, boolean showText, boolean reserved, SharePanelItem2 itemType, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 0x10, 0x20 and 0x80 replace showIcon and showText with true and itemType with null.
        // Lower bits are not tested, so the first four arguments always pass through. Example:
        // mask 0x30 with showIcon false still yields a visible icon and text.
        this(customItem, iconId, textId, clickListener, (defaultsMask & 0x10) != 0 ? true : showIcon,
                (defaultsMask & 0x20) != 0 ? true : showText, (defaultsMask & 0x40) != 0 ? false : reserved,
                (defaultsMask & 0x80) != 0 ? null : itemType);
    }
}
