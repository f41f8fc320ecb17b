package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bytedance.buzzvideo.video.impl.R

/**
 * The like animation of a double tap: a heart pops up in the middle of the given view, grows and
 * fades out, and is removed at the end.
 */
object DoubleTapAnimator {
    private const val DURATION_MS = 600L

    @JvmStatic
    fun play(host: ViewGroup) {
        val heart = ImageView(host.context).apply {
            setImageResource(R.drawable.buzz_like_active_ic)
        }
        val size = 96f.dpToPx().toInt()
        host.addView(heart, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        heart.scaleX = 0.5f
        heart.scaleY = 0.5f
        heart.animate()
            .scaleX(1.5f)
            .scaleY(1.5f)
            .alpha(0f)
            .setDuration(DURATION_MS)
            .withEndAction { host.removeView(heart) }
            .start()
    }
}
