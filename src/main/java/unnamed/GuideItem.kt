package unnamed

import android.view.View

/**
 * One step of a guide: the view it shows, the view it points at (none for a step shown in the
 * middle), and what runs when the step shows and when it is tapped.
 */
class GuideItem(
    val view: View,
    val anchors: GuideAnchor? = null,
    val onShow: (() -> Unit)? = null,
    val onClick: (() -> Unit)? = null,
)

/**
 * The view a guide step points at, how it is lit and where the step's view sits beside it.
 */
class GuideAnchor(
    val anchor: View,
    val highlight: GuideHighlight = GuideHighlight(),
    val position: GuidePosition = GuidePosition(),
)

/**
 * The lit area around the anchor: the anchor's bounds grown by padding (px).
 */
class GuideHighlight(val padding: Int = 0)

/**
 * The step's view above (or below) the anchor, moved down by yOffset (px).
 */
class GuidePosition(val showAbove: Boolean = true, val yOffset: Int = 0)
