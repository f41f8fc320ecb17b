package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.buzzvideo.popup.impl.layer.banner.IBannerShow
import com.bytedance.i18n.calloflayer.core.view.ILayerView

/**
 * Decides which registered layer (splash, banners, guides, dialogs) shows: one at a time (a banner
 * beside them), the highest priority first, only on the pages its showPaths name, within the global
 * limits and the checks of DefaultConfigChecker. A layer that cannot show yet waits until the showing one hides
 * or a page it belongs to is shown.
 */
object ConfigRegistry {
    @JvmField
    val DEFAULT: ConfigRegistry = this

    val instance: ConfigRegistry
        get() = this

    val bannerTips: ConfigRegistry
        get() = this

    val bannerTracker: ConfigRegistry
        get() = this

    private val mainHandler = Handler(Looper.getMainLooper())
    private val waiting = mutableListOf<ILayerView>()
    private val done = mutableSetOf<ILayerView>()
    private val activePaths = linkedSetOf<String>()
    private var scope: String? = null
    private var trackedPath: String? = null
    private var showing: ILayerView? = null
    private var shownCount = 0
    private var globalConfig: GlobalConfig? = null
    private var checkerStarted = false

    /**
     * The application context, or null before the app has registered itself.
     */
    fun getContext(): Context? = try {
        AppHolder.CrashReporterHolder.getApp()
    } catch (e: RuntimeException) {
        null
    }

    fun setScope(path: String) {
        scope = path
    }

    fun setGlobalConfig(config: GlobalConfig) {
        globalConfig = config
    }

    fun register(view: ILayerView) {
        // The first layer since the start (or the last release) counts the launch and loads the
        // layer configs: the cached ones at once, then the popup server's.
        if (!checkerStarted) {
            checkerStarted = true
            DefaultConfigChecker.markAppLaunch()
            DefaultConfigChecker.initData(LayerConfigDataProvider())
        }
        if (view.needCheckConfig()) {
            DefaultConfigChecker.replaceConfig(view)
            DefaultConfigChecker.addView(view)
        }
        showLayer(view)
    }

    /**
     * Shows the view now when it may, else keeps it waiting. A view shows at most once.
     */
    fun showLayer(view: ILayerView) {
        if (view === showing || view in done) return
        if (!canShowNow(view)) {
            if (view !in waiting) waiting.add(view)
            return
        }
        waiting.remove(view)
        done.add(view)
        // A banner shows inside its page and holds no turn; other layers hold it until they hide.
        if (view !is IBannerShow) showing = view
        if (!view.showConfig.ignoreLimit) shownCount++
        if (view.needCheckConfig()) DefaultConfigChecker.recordLayerShow(view)
        view.onLayerViewShow()
    }

    fun hideLayer(view: ILayerView) {
        waiting.remove(view)
        if (view === showing) showing = null
        view.onLayerViewHide()
        mainHandler.postDelayed(::showNext, globalConfig?.delayShowInterval ?: 0L)
    }

    /**
     * The view failed to show: it gives up its turn and the next one may show.
     */
    fun reportError(view: ILayerView) {
        waiting.remove(view)
        if (view === showing) showing = null
        showNext()
    }

    fun onPageShown(path: String) {
        scope = path
        showNext()
    }

    fun onPageHidden() {
        scope = null
    }

    fun markShown(path: String) {
        activePaths.add(path)
        showNext()
    }

    fun start(path: String) {
        trackedPath = path
        markShown(path)
    }

    fun stop() {
        trackedPath?.let { activePaths.remove(it) }
        trackedPath = null
    }

    fun check(path: String) {
        if (path in activePaths || path == scope) showNext()
    }

    fun reset() {
        activePaths.clear()
        trackedPath = null
    }

    fun release() {
        mainHandler.removeCallbacksAndMessages(null)
        waiting.clear()
        done.clear()
        activePaths.clear()
        scope = null
        trackedPath = null
        showing = null
        shownCount = 0
        checkerStarted = false
        DefaultConfigChecker.clear()
    }

    private fun showNext() {
        for (view in waiting.sortedDescending()) {
            if (showing != null) return
            showLayer(view)
        }
    }

    private fun canShowNow(view: ILayerView): Boolean {
        val config = view.showConfig
        if (showing != null && !config.forceDisplay) return false
        val max = globalConfig?.maxShowNumber
        if (!config.ignoreLimit && max != null && shownCount >= max) return false
        if (!view.canShow() || !onShowPath(view)) return false
        return !view.needCheckConfig() || DefaultConfigChecker.configConfirm(view)
    }

    private fun onShowPath(view: ILayerView): Boolean {
        val paths = view.showConfig.showPaths + view.showPaths
        if (paths.isEmpty()) return true
        val current = activePaths + listOfNotNull(scope)
        val match = paths.any { it in current }
        return if (view.showConfig.showPathsReverse) !match else match
    }
}
