// Stands in for the share SDK's PanelItemType: the marker type of a share panel entry's kind.
package com.bytedance.ug.sdk.share.api.panel;

public interface PanelItemType {
}
