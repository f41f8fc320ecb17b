/*
 * Fixed set of fifteen item types, EDIT through LIKE, implementing PanelItemType with no extra
 * state.
 */
package unnamed;

import com.bytedance.ug.sdk.share.api.panel.PanelItemType;

public enum SharePanelItem2 implements PanelItemType {
    EDIT,
    DELETE,
    REPORT,
    MENU,
    MANAGE,
    DOUBLE_SPEED,
    PICTURE_QUALITY,
    FAVORITE,
    NO_INTEREST,
    FEEDBACK,
    EMAIL,
    MESSAGE,
    DOWNLOAD,
    DISLIKE,
    LIKE;

    SharePanelItem2() {
    }
}
