package unnamed

/**
 * What the app's share panel carries in a share's extras: whether the rows go into an inline
 * content view instead of a dialog, their layout, and the panel's position.
 */
class ShareRequest2(
    val useContentView: Boolean,
    val panelConfig: SharePanelLayoutExtras?,
    val position: SharePosition
)
