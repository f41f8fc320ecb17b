package unnamed

import android.view.View

/**
 * One step of a guide: the view it shows, the view it points at (none for a step shown in the
 * middle), and what runs when the step shows and when it is tapped. The serial guide layout reads
 * the pointed-at view as the step, the two callbacks as onStart and onEnd, and fades the step's
 * view in over duration and out over fadeOutDuration (ms).
 */
class GuideItem(
    val view: View,
    val anchors: GuideAnchor? = null,
    val onShow: (() -> Unit)? = null,
    val onClick: (() -> Unit)? = null,
    val duration: Long = 300L,
    val fadeOutDuration: Long = 200L,
) {
    val step: GuideAnchor? get() = anchors
    val onStart: (() -> Unit)? get() = onShow
    val onEnd: (() -> Unit)? get() = onClick
}

/**
 * The view a guide step points at, how it is lit and where the step's view sits beside it; the
 * serial guide layout cuts the lit area out of its backdrop with cutoutRadius's corners, over
 * fadeInDuration (ms), and draws the stroke round it when there is one.
 */
class GuideAnchor(
    val anchor: View,
    val highlight: GuideHighlight = GuideHighlight(),
    val position: GuidePosition = GuidePosition(),
    val cutoutRadius: Float = 0f,
    val fadeInDuration: Long? = 300L,
    val stroke: GuideStroke? = null,
) {
    val targetView: View get() = anchor
    val offset: GuidePosition get() = position
}

/**
 * The lit area around the anchor: the anchor's bounds grown by padding (px).
 */
class GuideHighlight(val padding: Int = 0)

/**
 * The step's view above (or below) the anchor, moved down by yOffset (px); the serial guide layout
 * moves it right by offsetX (px).
 */
class GuidePosition(val showAbove: Boolean = true, val yOffset: Int = 0, val offsetX: Int = 0) {
    val above: Boolean get() = showAbove
}

/**
 * A line round the lit area: its colour, width and corner radius (px), shown over duration after
 * delay (ms).
 */
class GuideStroke(val color: Int, val strokeWidth: Float, val cornerRadius: Float, val duration: Long, val delay: Long)
