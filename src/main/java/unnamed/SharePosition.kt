/*
 * Share entry points, each pairing a panel id with a position value. Every constant uses the
 * "common" panel, so value is what tells them apart.
 */
package unnamed

 enum class SharePosition(val panelId: String?, val value: String?) {
    CHANNEL_NAVIGATION("common", "channel_navigation"),
    NAVIGATION_BAR("common", "navigation_bar"),
    FULLSCREEN_NAVIGATION("common", "fullscreen_navigation"),
    CHANNEL_VIDEO_END("common", "channel_video_end"),
    VIDEO_ENDED_BUTTON_VIEW("common", "video_ended_button_view"),
    FULL_SCREEN("common", "full_screen"),
    VIDEO_FULLSCREEN_TOOLBAR_BUTTON("common", "video_fullscreen_toolbar_button"),
    NATANT_VIEW_BUTTON("common", "natant_view_button"),
    TOOL_BAR_BUTTON("common", "tool_bar_button"),
    TOOL_BAR("common", "tool_bar"),
    CHANNEL_BAR("common", "channel_bar"),
    CHANNEL_BAR_BUTTON("common", "channel_bar_button"),
    WEBVIEW("common", "webview"),
    HOMEPAGE("common", "homepage"),
    /**
     * From H5 to LIVE the value is null, so these seven positions carry no position string, and
     * code reading value must allow for null.
     */
    H5("common", null),
    PROFILE("common", null),
    STORY_SHARE("common", null),
    STORY_MORE("common", null),
    COMMENT("common", null),
    DEFAULT("common", null),
    LIVE("common",null);
}
