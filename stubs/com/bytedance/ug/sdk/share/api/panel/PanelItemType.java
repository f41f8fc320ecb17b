// Stand-in for the share SDK's PanelItemType: the type of an item on the share panel.
package com.bytedance.ug.sdk.share.api.panel;

public interface PanelItemType {
}
