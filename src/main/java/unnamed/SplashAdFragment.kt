/*
 * A fragment that hosts a splash ad view and takes itself away when the ad is clicked, ends, or
 * yields no view. onViewCreated registers the ad listener first, then asks for the view, adds it
 * to the binding's container and reports a show event. removeSelf finishes the host activity when
 * it is the splash activity, and otherwise removes only this fragment.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.View
import com.bytedance.buzzvideo.ad.impl.R
import com.bytedance.buzzvideo.ad.impl.databinding.AdSplashFragmentBinding
import com.bytedance.buzzvideo.ad.impl.splashad.ui.SplashAdActivity
import com.ss.android.ad.splash.SplashAdActionListener

class SplashAdFragment : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.ad_splash_fragment

    /**
     * The base class's binding is cast to this layout's binding type.
     */
    override val binding: AdSplashFragmentBinding
        get() = super.binding as AdSplashFragmentBinding

    override fun initBinding(view: View): AdSplashFragmentBinding {
        return AdSplashFragmentBinding.bind(view)
    }

    companion object {
        fun newInstance(): SplashAdFragment {
            return SplashAdFragment()
        }
    }

    fun removeSelf() {
        Log.d("sendAdEvent", "removeSelf")
        // Returns early when the fragment is not attached, so a delayed call arriving after
        // removal does nothing.
        if (!this.isAdded) {
            return
        }

        if (activity is SplashAdActivity) {
            activity?.finish()
        } else {
            parentFragmentManager.beginTransaction()
                .remove(this).commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        val splashAdNative = SplashAdUtil.getSplashAdManager(context).splashAdNative

        splashAdNative.setActionListener(object : SplashAdActionListener {
            override fun onSplashAdClick(view: View?, splashAdInfo: SplashAdModel) {
                SplashAdUtil.handleAdAction(activity, splashAdInfo)
                // The delay lets the ad action start before the splash is removed; with no
                // fragment view, nothing is posted and removeSelf never runs.
                this@SplashAdFragment.view?.postDelayed({
                    removeSelf()
                }, 300)
            }

            // Intentionally left empty, as pre-draw needs no handling here.
            override fun onSplashViewPreDraw(freq: Long, extraData: String?) {
            }

            override fun onSplashAdEnd(view: View?) {
                // Removal waits 500 ms after the ad ends, compared with 300 ms after a click.
                this@SplashAdFragment.view?.postDelayed({
                    removeSelf()
                }, 500)
            }
        })

        val splashAdView = splashAdNative.getSplashAdView(context)

        if (splashAdView != null) {
            binding.splashContainer.addView(splashAdView)
            // 上报闪屏曝光
            try {
                // Only the first preview ad is reported; a null or empty list sends no event.
                val ad =
                    SplashAdUtil.getSplashAdManager(requireContext()).splashPreviewList?.firstOrNull()
                if (ad != null) {
                    val event = AnalyticsEvent(
                        "splash_screen_show",
                        mapOf<String, Any>("ad_id" to ad.id)
                    )
                    event.report()
                }

            } catch (e: Exception) {
                // A failure while reporting is logged, and the ad view stays added.
                AppHolder.instance.safeLogException(e)
            }
        } else {
            // With no ad view to show, the splash is removed at once.
            removeSelf()
        }
    }
}
