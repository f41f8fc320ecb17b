// Stands in for the share SDK's IPanelItem: one entry of the share panel, its icon, its text, its
// kind, and what a tap on it does.
package com.bytedance.ug.sdk.share.api.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ShareContent;

public interface IPanelItem {
    int getIconId();

    String getIconUrl();

    int getTextId();

    String getTextStr();

    PanelItemType getItemType();

    void setItemView(View view, ImageView iconView, TextView textView);

    void onItemClick(Context context, View itemView, ShareContent shareContent);
}
