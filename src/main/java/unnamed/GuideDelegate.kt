package unnamed

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract

/**
 * The detail page's like heart: a like by double tap or by the like button plays the heart
 * animation over the page, where the page's layout has one.
 */
class GuideDelegate : DetailContract.Guide.IView {
    private var fragment: BaseFragment? = null

    override fun initGuideViewDelegate(fragment: BaseFragment) {
        this.fragment = fragment
    }

    override fun showLikeHeart() {
        fragment?.view?.findViewById<LottieAnimationView>(R.id.likeLottieView)?.apply {
            visibility = View.VISIBLE
            playAnimation()
        }
    }
}
