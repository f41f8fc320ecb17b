/*
 * A full-screen splash fragment that runs as a layer: onLayerViewShow adds it to the container's
 * fragment manager under the tag "SplashPageLayer", and onLayerViewHide removes it by that tag.
 * Once its view exists, it posts a show report after one second and an auto-hide after
 * displayTime, and onDestroyView cancels both. The image, link, name and duration come lazily from
 * the layer config for 308. A click reports and routes to openUrl, while skip reports and hides
 * through ConfigRegistry. The activity stays full-screen from attach to detach.
 */
package com.bytedance.buzzvideo.popup.impl.layer.splash

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.transition.TransitionInflater
import com.bytedance.buzzvideo.popup.impl.R
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig
import com.bytedance.i18n.calloflayer.core.view.ILayerView
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.json.JSONObject
import unnamed.ActivityContentUtils
import unnamed.AnalyticsEvent
import unnamed.AppLogger3
import unnamed.BaseFragment
import unnamed.ConfigRegistry
import unnamed.DefaultConfigChecker
import unnamed.DefaultLayerViewConfig
import unnamed.GestureUtils
import unnamed.PopupSplashFragmentBinding
import unnamed.isDoubleClick
import unnamed.loadImage

@SuppressLint("FragmentCreate")
internal class SplashLayer : BaseFragment(), ILayerView {
    /**
     * 308 is also the key read from DefaultConfigChecker below, so change
     * them together.
     */
    override var layerType: Int = 308
    override val viewName = "splash_page_layer"
    override var showConfig: ILayerViewConfig = DefaultLayerViewConfig()
    override var showPaths: List<String> = listOf("main_activity")
    private val layoutId = R.layout.popup_splash_fragment
    override fun getLayoutResId() = layoutId

    override val binding: PopupSplashFragmentBinding
        get() = super.binding as PopupSplashFragmentBinding

    /**
     * Tells the layer where to add itself; shown is set to true on show and to false on hide.
     */
    interface Container {
        val fragmentManager: FragmentManager
        val containerId: Int
        var shown: Boolean
    }

    var container: Container? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let { ActivityContentUtils.setFullScreen(it, true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.common_fade)
    }

    override fun onDetach() {
        super.onDetach()
        activity?.let { ActivityContentUtils.setFullScreen(it, false) }
    }

    /**
     * The manager is read before container is cleared and falls back to parentFragmentManager. If
     * that manager is destroyed or has saved its state, the fragment stays attached, but the
     * container is still released.
     */
    override fun onLayerViewHide() {
        if (!isAdded) return
        val fm = container?.fragmentManager ?: parentFragmentManager
        container?.shown = false
        container = null
        if (fm.isDestroyed || fm.isStateSaved) {
            return
        }
        fm.beginTransaction().apply {
            setCustomAnimations(R.anim.common_none, R.anim.common_fade_exit)
            // The tag must match the one used in onLayerViewShow, or nothing is removed.
            fm.findFragmentByTag("SplashPageLayer")?.let { remove(it) }
            commitNowAllowingStateLoss()
        }
    }

    /**
     * With no container set, nothing is added and shown stays unchanged.
     */
    override fun onLayerViewShow() {
        container?.apply {
            shown = true
            fragmentManager.beginTransaction().apply {
                add(containerId, this@SplashLayer, "SplashPageLayer")
                commit()
            }
        }
    }

    private val showReportRunnable = Runnable {
        AnalyticsEvent(
            "open_screen_show", mapOf(
                "open_screen_id" to screenId,
                "open_screen_name" to screenName,
                "url" to (openUrl ?: "")
            )
        ).report()
    }

    private val autoHideRunnable = Runnable { ConfigRegistry.hideLayer(this@SplashLayer) }

    /**
     * Cancels both pending runnables so that neither reports nor hides after the view is gone.
     */
    override fun onDestroyView() {
        GestureUtils.mainHandler().removeCallbacks(showReportRunnable)
        GestureUtils.mainHandler().removeCallbacks(autoHideRunnable)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The show event is reported only if the view survives 1000 ms, because onDestroyView
        // cancels it otherwise.
        GestureUtils.mainHandler().postDelayed(showReportRunnable, 1000)

        // 到达展示时长后自动移除启屏页面
        GestureUtils.mainHandler().postDelayed(autoHideRunnable, displayTime)
    }


    /**
     * The config is looked up again on each read, but each lazy property below keeps only its
     * first result.
     */
    private val splashConfig: JSONObject?
        get() = DefaultConfigChecker.findLayerConfig(308)?.config

    private val imageUrl: String by lazy {
        splashConfig?.optString("image_url").orEmpty()
    }

    /**
     * optString gives an empty string for a missing key, so this is null only when the whole
     * config is absent.
     */
    private val openUrl: String? by lazy {
        splashConfig?.optString("open_url")
    }

    /**
     * The value is clamped to a whitelist range. For example, 2500 is kept, while 7000, or a
     * missing key read as 0, both fall back to 3000.
     */
    private val displayTime: Long by lazy {
        (splashConfig?.optLong("display_time")?.takeIf { it in 1000..5000 }) ?: 3000L
    }

    private val screenId: String by lazy {
        DefaultConfigChecker.findLayerInfo(308)?.layerId?.toString().orEmpty()
    }

    private val screenName: String by lazy {
        splashConfig?.optString("name").orEmpty()
    }

    /**
     * executePendingBindings applies the layer variable and lifecycle owner at once, before the
     * image load starts.
     */
    override fun initBinding(view: View): PopupSplashFragmentBinding {
        return PopupSplashFragmentBinding.bind(view).apply {
            AppLogger3.INSTANCE.logDebug("SplashLayer") { "imageUrl: $imageUrl" }
            splashLayer = this@SplashLayer
            lifecycleOwner = this@SplashLayer.viewLifecycleOwner
            executePendingBindings()
            splashIv.loadImage(imageUrl)
        }
    }

    /**
     * The click is reported even when openUrl is null. Routing is then skipped and the layer is
     * not hidden here.
     */
    fun handleClick(view: View) {
        if (view.isDoubleClick()) return

        AnalyticsEvent(
            "open_screen_click", mapOf(
                "open_screen_id" to screenId,
                "open_screen_name" to screenName,
                "url" to (openUrl ?: "")
            )
        ).report()

        ClaymoreServiceLoader
            .loadService(RouterApi::class.java)
            .handleUri(requireContext(), openUrl ?: return)
    }

    /**
     * Hides through ConfigRegistry, the same path the auto-hide runnable uses.
     */
    fun handleSkip(view: View) {
        if (view.isDoubleClick()) return

        AnalyticsEvent(
            "open_screen_skip", mapOf(
                "open_screen_id" to screenId,
                "open_screen_name" to screenName,
                "url" to (openUrl ?: "")
            )
        ).report()

        ConfigRegistry.hideLayer(this@SplashLayer)
    }
}
