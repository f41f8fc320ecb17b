package unnamed

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.buzzvideo.feed.impl.R

/**
 * Plays the like heart of a feed cell: the container's like Lottie view is shown and started.
 */
fun playLikeAnimation(container: ViewGroup) {
    container.findViewById<LottieAnimationView>(R.id.likeLottieView)?.apply {
        visibility = View.VISIBLE
        playAnimation()
    }
}

/**
 * Stops the like heart and hides it.
 */
fun LottieAnimationView.hide() {
    cancelAnimation()
    visibility = View.GONE
}
