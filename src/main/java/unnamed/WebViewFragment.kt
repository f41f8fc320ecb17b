/*
 * Shows a web page inside a fragment. Launch options come from the arguments and from the page's
 * own query string, and one web view is built lazily and loaded whenever the view model publishes
 * a URL. The view model either resolves that URL, adding common parameters when the query asks for
 * them, or posts an error state when offline. The chrome and view clients feed progress, page
 * finish and main-frame errors back into that state, and the state in turn shows or hides the
 * toolbar, the more button and the web container. Lifecycle callbacks and bus events are relayed
 * to the page through the JS bridge, and link clicks pass through the plugin, the bridge and a set
 * of scheme rules before any external activity is started.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.web.api.WebApi
import com.bytedance.buzzvideo.web.impl.R
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import com.bytedance.buzzvideo.web.impl.ui.plugin.IWebViewPlugin
import com.bytedance.bytewebview.InnerWebView
import com.bytedance.common.api.FontScaledApi
import com.bytedance.common.ui.context.PermissionResultListenerAsync
import com.bytedance.common.util.securityActivity
import com.bytedance.common.util.isRecursivelyVisible
import com.bytedance.common.util.isViewNullOrDestroyed
import com.bytedance.common.util.securityRun
import com.bytedance.common.util.runWhenResumed
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.frameworks.baselib.network.http.NetworkParams
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.router.SmartBundle
import com.bytedance.router.SmartRouter
import com.bytedance.sdk.bridge.js.JsBridgeManager
import com.bytedance.sdk.bridge.js.spec.JsbridgeEventHelper
import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.common.api.FontScaledApi.FontScaleHelper.setupFontSize
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@SuppressLint("SetJavaScriptEnabled")
class WebViewFragment : BaseBindingFragment(),
    PopupMenu.OnMenuItemClickListener {

    companion object {
        /**
         * Packs every option into the argument bundle under the keys that the lazy properties
         * below read back. hideMoreButton defaults to hideNavigationBar, so hiding the bar also
         * hides the more button unless the caller says otherwise.
         */
        fun newInstance(
            url: String?,
            hideNavigationBar: Int = 0,
            hideMoreButton: Int = hideNavigationBar,
            loadOnFirstResume: Boolean = false,
            title: String? = null,
            webviewType: String? = null,
            nestedScroll: Boolean = false,
            statusBarColor: String? = null,
            closeActionUri: String? = null
        ): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = bundleOf(
                "url" to url,
                "hide_navigation_bar" to hideNavigationBar,
                "hide_more_button" to hideMoreButton,
                "title" to title,
                "webview_type" to webviewType,
                "PARAM_NESTED_SCROLL" to nestedScroll,
                "PARAM_LOAD_ON_FIRST_RESUME" to loadOnFirstResume,
                "PARAM_STATUS_BAR_COLOR" to statusBarColor,
                "PARAM_CLOSE_ACTION_URI" to closeActionUri,
            )
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.web_view_fragment

    /**
     * Built through UrlFactory from the "url" argument, so the model's URL is fixed for its whole
     * life and survives configuration changes that recreate the fragment.
     */
    override val viewModel: WebViewModel by viewModels {
        val url = bundleArgs.getString("url")
        WebViewModel.UrlFactory(url)
    }

    /**
     * Read lazily, so the arguments must be set before the first property that uses this is
     * touched.
     */
    private val bundleArgs: SmartBundle by lazy {
        SmartRouter.smartBundle(arguments)
    }

    /**
     * The query parameter takes priority over the argument whenever it is present, and then only
     * "1" counts. For example, "?is_fullscreen=0" gives false even if the argument is 1. Without
     * the parameter, the int argument decides.
     */
    private val isFullscreen by lazy {
        viewModel.uri.getQueryParameter("is_fullscreen")?.let {
            viewModel.uri.getQueryParameter("is_fullscreen") == "1"
        } ?: (bundleArgs.getInt("is_fullscreen", 0) == 1)
    }

    /**
     * Uses the same precedence as isFullscreen: a hide_navigation_bar query parameter overrides
     * the argument, and the argument is used only when the parameter is absent.
     */
    val isNavBarHidden by lazy {
        viewModel.uri.getQueryParameter("hide_navigation_bar")?.let {
            viewModel.uri.getQueryParameter("hide_navigation_bar") == "1"
        } ?: (bundleArgs.getInt("hide_navigation_bar", 0) == 1)
    }

    /**
     * Taken from the arguments only. The URL query never affects it.
     */
    val isMoreButtonHidden by lazy {
        (bundleArgs.getInt("hide_more_button", 0) == 1)
    }

    /**
     * Seeded with the title argument. While this holds a value, page titles from onReceivedTitle
     * are ignored, because that method only posts when the value is null.
     */
    val titleLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>(bundleArgs.getString("title"))
    }

    /**
     * The hide_loading query parameter overrides the argument, with the same rule as isFullscreen.
     */
    override val isLoadingDisabled by lazy {
        viewModel.uri.getQueryParameter("hide_loading")?.let {
            viewModel.uri.getQueryParameter("hide_loading") == "1"
        } ?: (bundleArgs.getInt("hide_loading", 0) == 1)
    }

    /**
     * Asks the manager for a nested-scroll or a plain H5 view, chosen by PARAM_NESTED_SCROLL. When
     * the manager returns null, a plain WebView built on the fragment's context is used instead,
     * so this never returns null.
     */
    private fun createWebView() : WebView {
        var webView = ByteWebViewManager.getInstance().createWebView(requireContext().applicationContext, if (bundleArgs.getBoolean("PARAM_NESTED_SCROLL")) "TYPE_NESTED_SCROLL_WEB_VIEW" else "TYPE_H5_WEB_VIEW")
        if (webView == null) {
            webView = WebView(requireContext())
        }
        return webView
    }

    /**
     * Created on first access, which happens in initViews, so the fragment must be attached
     * because createWebView calls requireContext. JavaScript and DOM storage are enabled for the
     * bridge pages, and the app tokens are appended to the existing user agent, or to an empty
     * string if there is none. The clients are installed here, so every load goes through
     * ChromeClient and ViewClient.
     */
    private val webViewInstance: WebView by lazy {
        val webView = createWebView()
        // Request interception is only switched on for InnerWebView. The plain fallback WebView
        // skips this.
        if (webView is InnerWebView) {
            val webView2: InnerWebView = webView
            webView2.setEnableIntercept(true)
        }
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
        webView.settings.apply {

            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            userAgentString = "${userAgentString ?: ""} JsSdk/2 BuzzVideo/14.3.0"

        }
        webView.webChromeClient = ChromeClient()
        webView.webViewClient = ViewClient()
        // Font scaling is applied only when an activity can be found from the view's context.
        webView.findActivity()?.setupFontSize()
        webView
    }

    /**
     * Null when no webview_type argument is given. In that case every plugin hook in this class is
     * skipped.
     */
    private val plugin: IWebViewPlugin? by lazy {
        val webViewType = bundleArgs.getString("webview_type")
        webViewType?.let { IWebViewPlugin.createPlugin(it) }
    }

    val webView: WebView
        get() = webViewInstance

    /**
     * A parse failure yields null, so the status bar is left unchanged. For example, "#FF0000"
     * parses, while a malformed string throws, is caught, and returns null.
     */
    val statusBarColor: Int? by lazy {
        try {
            bundleArgs.getString("PARAM_STATUS_BAR_COLOR")?.let {
                Color.parseColor(it)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    override val isEventBusEnabled: Boolean = true

    /**
     * When true, the URL observer is only registered once the view lifecycle first reaches
     * resumed, so the first load waits until then.
     */
    val loadOnFirstResume: Boolean by lazy {
        bundleArgs.getBoolean("PARAM_LOAD_ON_FIRST_RESUME", false)
    }

    /**
     * Assigned in initViews. Until then it is null, which is why the lifecycle callbacks use safe
     * calls on it.
     */
    private var jsBridge: WebJsBridge? = null

    // Runs once after the next page has finished loading.
    private var pendingAction: (() -> Unit)? = null

    override fun getLoadViewModel(): LoadViewModel = viewModel

    override val binding: WebViewFragmentBinding
        get() = super.binding as WebViewFragmentBinding

    /**
     * Hands the fragment and the view lifecycle to the layout, and runs the pending bindings so
     * the bound values are in place before initViews continues.
     */
    override fun initBinding(view: View): WebViewFragmentBinding {
        return WebViewFragmentBinding.bind(view).apply {
            fragment = this@WebViewFragment
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
    }

    /**
     * The web view and the plugin's bridge are bound to the fragment lifecycle before any other
     * setup, so they follow pause, resume and destroy from the start.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        WebViewLifecycleBinder.bind(webViewInstance, lifecycle)
        plugin?.let {
            JsBridgeLifecycleBinder.bind(it.initJsBridge(this), lifecycle)
        }

        // With a visible navigation bar, the root is padded by the status bar height so the title
        // bar sits below it, and the title argument is pushed into titleLiveData again.
        if (!isNavBarHidden) {
            // check hide navigation bar
            binding.webPageRoot.setPaddingTop(requireContext().getStatusBarHeight())
            bundleArgs.getString("title")?.let {
                titleLiveData.value = it
            }
        }

        if (statusBarColor != null && Build.VERSION.SDK_INT >= 21) {
            activity?.window?.statusBarColor = statusBarColor!!
        }

        // Only the presence of the key matters for whether this runs. The boolean is inverted when
        // passed on, so an argument of true passes false.
        if (bundleArgs.bundle.containsKey("allow_show_statusBar_lightStyle")) {
            securityActivity?.let {
                ActivityContentUtils.setStatusBarStyle(it, !bundleArgs.getBoolean("allow_show_statusBar_lightStyle"))
            }
        }

        // Fullscreen pages draw under a transparent status bar, and their URL gets the status bar
        // height appended in the URL observer. A non-fullscreen fragment with no parent fragment
        // applies the window top inset, and on API 21 and 22 it also tints the root background.
        if (isFullscreen) {
            if (Build.VERSION.SDK_INT >= 21) {
                activity?.window?.statusBarColor = Color.TRANSPARENT
            }
        } else {
            parentFragment.apply {
                if (this == null) {
                    binding.webPageRoot.setupWindowTopInset()
                    if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP until Build.VERSION_CODES.M) {
                        binding.webPageRoot.setBackgroundColor(getColorRes(R.color.N100_90))
                    }
                }
            }
        }

        // The JS bridge is created on the same web view, and the bridge manager is pointed at it,
        // so events sent from this fragment reach this page.
        jsBridge = WebJsBridge(webViewInstance, requireContext())
        JsBridgeManager.INSTANCE.delegateWebView(WebViewHolder(webViewInstance))

        // The web view lives as long as the fragment, not its view, so it is detached when the
        // view is destroyed. A recreated view can then add it to its new container.
        viewLifecycleOwner.doOnDestroy {
            webViewInstance.removeFromParent()
        }
    }

    override fun observeData() {
        super.observeData()

        // For each emitted URL, the observer detaches the web view from any parent, loads the URL,
        // re-adds the view to fill the container, and then notifies the plugin. The account
        // headers are computed from the original URL t, even when a status bar height has been
        // appended to the loaded URL.
        val webViewPage: () -> Unit = {
            viewModel.urlLiveData.observe(viewLifecycleOwner, object : Observer<String> {
                override fun onChanged(t: String) {
                    binding.webViewContainer.run {
                        webViewInstance.removeFromParent()
                        var url = t
                        if (isFullscreen)
                            url = WebViewHelper
                                .appendStatusBarHeight(t, webViewInstance.context)
                        webViewInstance.loadUrl(
                            url,
                            ((ClaymoreServiceLoader.loadService(AccountApi::class.java) as AccountApi).getHeaderMap(
                                t
                            ))
                        )
                        // -1 is MATCH_PARENT for both width and height.
                        addView(webViewInstance, -1, -1)
                        plugin?.onShow()
                    }
                }
            })
        }

        // Decides when the URL observer, and so the first load, is registered: at the first
        // resume, or right away if the lifecycle owner is alive.
        if (loadOnFirstResume) {
            viewLifecycleOwner.runWhenResumed(webViewPage)
        } else {
            ActivityLifecycleHelper.runIfAlive(viewLifecycleOwner, webViewPage)
        }

        // On error the toolbar is always shown, so the user can still go back, and the more button
        // is hidden. Otherwise the hide flags decide. The web container is hidden only while the
        // state is an error.
        viewModel.stateLiveData.observe(viewLifecycleOwner, object : Observer<DataResult> {
            override fun onChanged(t: DataResult?) {
                val toolbar = binding.webPageTitleBar
                val btnMenu = binding.webPageMoreIv
                val isError = t is LoadError
                if (isError) {
                    toolbar.visibility = View.VISIBLE
                    btnMenu.visibility = View.GONE
                } else {
                    toolbar.visibility = if (!isNavBarHidden) View.VISIBLE else View.GONE
                    btnMenu.visibility = if (!isMoreButtonHidden) View.VISIBLE else View.GONE
                }
                binding.webViewContainer.visibility = if (!isError) View.VISIBLE else View.GONE
            }
        })
        // A shared refresh signal that is acted on only while this fragment is resumed and
        // visible, so hidden pages ignore it. If a load is already running, no new reload starts,
        // and the running load's finish clears the refreshing flag through pendingAction. The
        // signal is reset to null so it does not fire again for later observers.
        WebApi.refreshLiveData.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(action: String?) {
                if (action != null && isResumed && isRecursivelyVisible()) {
                    webViewInstance.scrollTo(0, 0)
                    WebRefreshState.refreshingLiveData().value = true
                    if (viewModel.stateLiveData.value !is Loading) {
                        reloadPage()
                    }
                    pendingAction = { WebRefreshState.refreshingLiveData().value = false }
                    WebApi.refreshLiveData.value = null
                }
            }
        })
    }

    /**
     * Back is handled in order by the plugin, then the web view history, then the base class.
     */
    override fun onBackPressed(): Boolean {
        if (plugin != null && plugin!!.onBack()) {
            return true
        } else {
            if (webViewInstance.canGoBack()) {
                webViewInstance.goBack()
                return true
            }
        }
        return super.onBackPressed()
    }

    /**
     * Unlike onBackPressed, the toolbar back button skips the web view history. After the plugin,
     * it lets the page intercept back through dispatchBackEvent, and otherwise finishes the
     * activity.
     */
    fun onClickBack(v: View) {
        if (plugin != null && plugin!!.onBack()) {
            return
        } else {
            if (!dispatchBackEvent()) {
                activity?.finish()
            }
        }
    }

    fun onClickMore(v: View) {
        showMoreMenu(v, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. Touching the plugin here reads the arguments, which
        // newInstance has already set.
        plugin?.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        plugin?.onDestroy()

        // If a close URI was supplied, it is routed before the web view is released.
        arguments?.let {
            it.getString("PARAM_CLOSE_ACTION_URI")?.let { uri ->
                ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(requireContext(), uri)
            }
        }

        WebViewHelper.releaseWebView(webViewInstance)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserChange(event: FollowUserActionResult) {
        if (!event.isFromRequest) return

        val webView = this.webView
        JsbridgeEventHelper.sendEvent(
            "user.onFollowMedia",
            BridgeResult.createSuccessResult(JSONObject().apply {
                try {
                    put("media_id", event.action.userId.toString())
                    put("action", event.action.state)
                } catch (e: Exception) {
                    AppHolder.get().safeLogException(e)
                }
            }, null).toJSON(), webView
        )
    }

    /**
     * Restores the full height taken away in onKeyboardShown. The destroyed-view check comes first
     * because binding is not available after the view is gone.
     */
    override fun onKeyboardHidden() {
        super.onKeyboardHidden()
        if (isViewNullOrDestroyed) return
        binding.webViewContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Shrinks the container so the page stays above the keyboard. For example, an 1800 px
     * container with a 700 px keyboard becomes 1100 px.
     */
    override fun onKeyboardShown(keyboardHeight: Int) {
        super.onKeyboardShown(keyboardHeight)
        if (isViewNullOrDestroyed) return
        binding.webViewContainer.run {
            this.setHeight(height - keyboardHeight)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeCommentEvent(event: LikeCommentEvent) {
        if (!event.isFromRequest) return

        val webView = this.webView
        JsbridgeEventHelper.sendEvent(
            "comment.updateComment",
            BridgeResult.createSuccessResult(JSONObject().apply {
                try {
                    put("group_id", event.action.groupId.toString())
                    put("comment", JSONObject(GsonUtils.getGson().toJson(event.action.comment)).apply {
                        remove("id")
                        put("id", event.action.comment.id.toString())

                        remove("user_id")
                        put("user_id", event.action.comment.userId.toString())

                        remove("reply_to_comment_id")
                        put("reply_to_comment_id", event.action.comment.replyToCommentId.toString())
                    })
                } catch (e: Exception) {
                    AppHolder.get().safeLogException(e)
                }
            }, null).toJSON(), webView
        )
    }

    /**
     * A null item, or any unknown id, returns false and leaves the menu event unhandled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.refresh -> {
                reloadPage()
                true
            }
            R.id.copyLink -> {
                copyLink(webViewInstance.url)
                true
            }
            R.id.openInBrowser -> {
                openInExternalBrowser(webViewInstance.url)
                true
            }
            else -> false
        }
    }

    /**
     * The page gets "pagehide" through the bridge and "onPause" through the event helper before
     * any running load is stopped.
     */
    override fun onPause() {
        super.onPause()
        jsBridge?.dispatchEvent("pagehide", JSONObject())

        JsbridgeEventHelper.sendEvent("onPause", JSONObject(), webViewInstance)

        WebViewHelper.stopLoadingPage(context, webViewInstance)
    }

    /**
     * Mirrors onPause with "pageshow" and "onResume". A load stopped in onPause is not restarted
     * here.
     */
    override fun onResume() {
        super.onResume()
        jsBridge?.dispatchEvent("pageshow", JSONObject())

        JsbridgeEventHelper.sendEvent("onResume", JSONObject(), webViewInstance)
    }

    override fun onStop() {
        super.onStop()
        webViewInstance.stopLoading()
    }

    /**
     * Returns true only when the host is a WebViewActivity whose handled flag is set. The page
     * then receives "view.backWillTrigger" and decides what back does, so the caller must not
     * finish.
     */
    fun dispatchBackEvent(): Boolean {
        if (activity is WebViewActivity && (activity as WebViewActivity).handled) {
            JsbridgeEventHelper.sendEvent("view.backWillTrigger", JSONObject(), webViewInstance)
            return true
        }
        return false
    }

    /**
     * Falls back to the webViewMenuAnchor view when no anchor is passed, and shows nothing if
     * neither exists. On API 28 the open-in-browser item is hidden. The listener defaults to this
     * fragment.
     */
    fun showMoreMenu(anchor: View?, listener: PopupMenu.OnMenuItemClickListener?) {
        val anchorForPopupMenu = anchor ?: view?.findViewById<View>(R.id.webViewMenuAnchor) as? View
        anchorForPopupMenu?.let {
            PopupMenu(requireActivity(), it).apply {
                menuInflater.inflate(R.menu.web_page_menu, menu)
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                    menu.findItem(R.id.openInBrowser)?.isVisible = false
                }
                setOnMenuItemClickListener(listener ?: this@WebViewFragment)
            }.show()
        }
    }

    /**
     * Stops any current load, then reloads. The reload goes through onPageStarted, so the state
     * becomes Loading. Exceptions are swallowed.
     */
    fun reloadPage() {
        try {
            webViewInstance.stopLoading()
            webViewInstance.reload()
        } catch (e: Exception) {

        }
    }

    /**
     * Blank links are ignored. The shortened URL is copied when the callback supplies one, and the
     * original link otherwise. If the fragment has lost its context by the time the callback runs,
     * nothing is copied and no toast is shown.
     */
    fun copyLink(link: String?) {
        if (link.isNullOrBlank()) return
        try {
            (ClaymoreServiceLoader.loadService(ShareApi::class.java) as ShareApi).loadShortUrl(link) {
                context?.let { context ->
                    ClipboardUtils.copyToClipboard(it ?: link)
                    context.postToastRes(R.string.copied_link)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Opens a browsable VIEW intent. Failures, such as no activity to handle it, are swallowed.
     */
    fun openInExternalBrowser(link: String?) {
        if (link.isNullOrBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addCategory(Intent.CATEGORY_BROWSABLE))
        } catch (e: Exception) {
        }
    }

    inner class ChromeClient : WebChromeClient() {
        /**
         * Progress of 100 marks the page as loaded with the current URL, and anything lower means
         * Loading. For example, 60 gives Loading.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            viewModel.stateLiveData.value =
                if (newProgress >= 100) Data(viewModel.urlLiveData.value) else Loading()
        }

        /**
         * Uses postValue, and only fills the title when none has been set by the arguments or an
         * earlier page.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            if (titleLiveData.value == null) {
                title?.let {
                    titleLiveData.postValue(it)
                }
            }
        }

        /**
         * Only trusted URLs get a chooser, and only the first permission result is checked.
         * Returning true makes this class responsible for answering filePathCallback, so a denial
         * sends an empty array and the page can ask again. Untrusted pages get false, and the
         * WebView cancels the request.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            if (WebViewActivity.isTrustedUrl(webView?.url)) {
                checkPermissionAsync(this@WebViewFragment,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    object : PermissionResultListenerAsync {
                        override fun onRequestPermissionsResultAsync(
                            permissions: Array<out String>,
                            grantResults: IntArray
                        ) {
                            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                                WebViewHelper.openFileChooser(
                                    activity,
                                    filePathCallback
                                )
                            } else {
                                filePathCallback?.onReceiveValue(arrayOf())
                            }
                        }
                    }
                )
                return true
            }
            return false
        }
    }

    inner class ViewClient : WebViewClient() {

        /**
         * The destroyed-view check skips state updates for loads that outlive the view.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (isViewNullOrDestroyed) return
            viewModel.stateLiveData.value = Loading()
        }

        /**
         * pendingAction is run once and then cleared, so a refresh callback fires only for the
         * first page finish after it is set.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            AppLogger3.INSTANCE.logDebug("web_log") { "onPageFinished title: ${view?.title}, url: $url" }
            if (isViewNullOrDestroyed) return
            viewModel.stateLiveData.value = Data(viewModel.urlLiveData.value)
            pendingAction?.invoke()
            pendingAction = null
        }

        /**
         * Only main-frame failures switch to the error state. Failures of images, scripts and
         * other subresources are ignored.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (Build.VERSION.SDK_INT >= 21) {
                if (request?.isForMainFrame == true) {
                    AppLogger3.INSTANCE.logDebug("web_log") { "onReceivedError" }
                    viewModel.showError()
                }
            }
        }

        /**
         * Applies the same main-frame rule to HTTP error responses.
         */
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (Build.VERSION.SDK_INT >= 21) {
                if (request?.isForMainFrame == true) {
                    AppLogger3.INSTANCE.logDebug("web_log") { "onReceivedHttpError" }
                    viewModel.showError()
                }
            }
        }

        /**
         * The offline manager gets the first chance to serve the request. A null answer, including
         * when there is no manager, falls through to the normal network load.
         */
        @RequiresApi(21)
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            val interceptResponse =
                GeckoManager.getOfflineManager()?.interceptRequest(webViewInstance, request?.url.toString())
            AppLogger3.INSTANCE.logDebug("web_log_gecko") { "shouldInterceptRequest url ${request?.url}, resp is null ${interceptResponse == null}" }
            return interceptResponse ?: super.shouldInterceptRequest(view, request)
        }

        /**
         * The older URL-string overload uses the same offline-first lookup.
         */
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            val interceptResponse =
                GeckoManager.getOfflineManager()?.interceptRequest(webViewInstance, url)
            return interceptResponse ?: super.shouldInterceptRequest(view, url)
        }

        /**
         * Checks run in order: plugin, JS bridge, blank URL, package-specific intent rewrites, the
         * store scheme, app routing schemes, http(s), and finally any external handler. Returning
         * false lets the WebView load the URL itself. Returning true means the link was handled
         * here.
         */
        override fun shouldOverrideUrlLoading(view: WebView, openUri: String?): Boolean {
            if (plugin != null && plugin!!.shouldOverrideUrlLoading(view, openUri))
                return true
            val uri = Uri.parse(openUri)
            if (jsBridge?.handleUri(uri) == true) return true

            if (openUri.isNullOrBlank()) {
                return false
            }

            if (openUri.startsWith("intent://instagram.com/") ) {
                return openExternalApp(openUri.replace("intent://", "https://"), "com.instagram.android")
            }
            if (openUri.startsWith("intent://play.app.goo.gl/")) {
                return openExternalApp(openUri.replace("intent://", "https://"), "com.google.android.gms")
            }

            if (openUri.startsWith("market://")) {
                return openExternalApp(openUri, "com.android.vending")
            }

            // These schemes are routed inside the app only while the fragment is alive, but true
            // is returned either way, so the WebView never tries to load them.
            if (openUri.startsWith("sslocal") || openUri.startsWith("snssdk")) {
                ActivityLifecycleHelper.runIfAlive(this@WebViewFragment) {
                    ClaymoreServiceLoader.loadService(RouterApi::class.java)
                        .handleUri(requireContext(), openUri)
                }
                return true
            }

            // This prefix also matches https, so both stay inside the WebView.
            if (openUri.startsWith("http")) {
                return false
            }

            // Other schemes go to whatever activity can view them. A missing handler, or a null
            // result from securityRun, gives false.
            return securityRun {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(openUri)
                        ).addCategory(Intent.CATEGORY_DEFAULT)
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                    )
                    true
                } catch (ex: ActivityNotFoundException) {
                    false
                }
            } ?: false
        }

        /**
         * Restricting the intent to one package means the link fails rather than opening
         * elsewhere. Any throwable is logged and turned into false.
         */
        fun openExternalApp(uri: String, qualifiedName: String) : Boolean {
            return try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(uri)
                    ).addCategory(Intent.CATEGORY_DEFAULT)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setPackage(qualifiedName)
                )
                true
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                AppHolder.get().safeLogException(throwable)
                false
            }
        }
    }


    /**
     * A null URL becomes about:blank, so uri is never null.
     */
    class WebViewModel(uriString: String?) : LoadViewModel() {
        val uri: Uri by lazy {
            if (uriString != null) Uri.parse(uriString) else Uri.parse("about:blank")
        }
        /**
         * True when append_common equals 1 or need_common_params is true.
         */
        val shouldAppendCommonParams by lazy {
            uri.queryIntParam("append_common", 0) == 1 || uri.getBooleanQueryParameter("need_common_params", false)
        }
        val urlLiveData = MutableLiveData<String>()

        /**
         * The cast is unchecked, so this factory must only be asked for a WebViewModel.
         */
        class UrlFactory(private val url: String?): ViewModelProvider.NewInstanceFactory(){
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val newInstance = WebViewModel(url)
                return newInstance as T
            }
        }

        /**
         * Publishes the URL only when the network is up. Opaque URIs such as about:blank never get
         * common parameters. When offline, it posts an error whose retry reruns loadData with the
         * same refresh and from values.
         */
        override suspend fun fetchData(refresh: Boolean, from: String) {

            if (NetworkUtils.isNetworkAvailable(AppHolder.get().app)) {
                urlLiveData.postValue(
                    if (!uri.isOpaque && shouldAppendCommonParams) {
                        NetworkParams.addCommonParams(uri.toString(), false)
                    } else {
                        uri.toString()
                    }
                )
            } else {
                stateLiveData.postValue(LoadError( onClickListener = View.OnClickListener { loadData(refresh, from) }))
            }
        }

        /**
         * Uses postValue so it can be called from any thread. Its retry calls loadData with
         * default arguments.
         */
        fun showError() {
            stateLiveData.postValue(LoadError( onClickListener = View.OnClickListener { loadData() }))
        }
    }
}
