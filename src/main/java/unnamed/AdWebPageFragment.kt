/*
 * Hosts an in-app browser page for an ad: the fragment builds a web view on first use, loads the
 * URL from its arguments, and reports open, back, stop, load, error and close events for the
 * current ad. PageViewClient routes each navigation, offering it first to the JS bridge and then
 * sending intent, store, in-app scheme and other non-http links to activities or routers; it
 * returns false for the rest so the web view loads them itself. ProgressChromeClient drives the
 * progress bar and fills in the title only when none was passed in. The ad is read in
 * onViewCreated, so reports made before then see null.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.ad.impl.R
import com.bytedance.buzzvideo.ad.impl.browser.IAdPageStatusMonitor
import com.bytedance.buzzvideo.ad.impl.browser.IAdUrlTrace
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.bytewebview.InnerWebView
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.isViewNullOrDestroyed
import com.bytedance.common.util.resumedTo
import com.bytedance.common.util.securityRun
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

@SuppressLint("SetJavaScriptEnabled")
class AdWebPageFragment : BaseFragment(), PopupMenu.OnMenuItemClickListener, IAdUrlTrace by AdUrlTraceState(),
    IAdPageStatusMonitor by AdPageStatusTracker() {
    companion object Factory {
        /**
         * Null or empty strings are left out of the bundle, so later reads of those keys return
         * null; the start time and title bar flag are always stored.
         */
        fun newInstance(
            url: String?,
            title: String?,
            adEventTag: String?,
            startTime: Long,
            showTitleBar: Boolean = true
        ): AdWebPageFragment {
            val fragment = AdWebPageFragment()
            fragment.arguments = Bundle().apply {
                if (!url.isNullOrEmpty()) {
                    putString("url", url)
                }
                if (!title.isNullOrEmpty()) {
                    putString("title", title)
                }
                if (!adEventTag.isNullOrEmpty()) {
                    putString("ad_event_tag", adEventTag)
                }
                putLong("start_time", startTime)
                putBoolean("show_title_bar", showTitleBar)
            }
            return fragment
        }
    }

    override fun getLayoutResId() = R.layout.ad_web_view_fragment
    override val binding: AdWebViewFragmentBinding
        get() = super.binding as AdWebViewFragmentBinding
    /**
     * Stays null when no title argument was given, which is what lets onReceivedTitle fill it from
     * the page.
     */
    val titleData by lazy {
        MutableLiveData(arguments?.getString("title"))
    }
    /**
     * First access calls requireContext through createWebView, so it must happen while the
     * fragment is attached; the user agent keeps the existing string and gets a suffix appended.
     */
    val webView by lazy {
        createWebView().apply {
            if (this is InnerWebView) {
                setEnableIntercept(true)
            }
            isFocusable = true
            isFocusableInTouchMode = true
            settings.javaScriptEnabled = true
            settings.userAgentString = (settings.userAgentString ?: "") + " JsSdk/2" + " BuzzVideo/14.3.0"
            webChromeClient = ProgressChromeClient()
            webViewClient = PageViewClient()
        }
    }
    val pageUrl by lazy { arguments?.getString("url") }
    /**
     * Also lazy, and its first access creates the web view if that has not happened yet.
     */
    val bridge: AdWebJsBridge by lazy {
        AdWebJsBridge(webView, requireContext())
    }

    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Progress can arrive after the fragment's view is gone, when the binding is no longer
            // usable, so the callback returns early.
            if (isViewNullOrDestroyed) {
                return
            }
            val bar: ProgressBar = binding.webPageProgressBar
            bar.progress = newProgress
            // The bar is hidden at 100 and shown again by onPageStarted on the next load.
            if (newProgress >= 100) {
                bar.visibility = View.GONE
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            // postValue delivers the title on the main thread later, so a second callback before
            // delivery may still see null and post again.
            if (titleData.value == null && title != null) {
                titleData.postValue(title)
            }
        }
    }

    fun reloadPage() {
        // stopLoading first aborts a load in progress; any exception is swallowed, leaving the
        // page as it was.
        try {
            webView.stopLoading()
            webView.reload()
        } catch (ignore: Exception) {
        }
    }

    fun copyShortLink(originUrl: String?) {
        if (originUrl.isNullOrBlank()) {
            return
        }
        try {
            val shareApi = ClaymoreServiceLoader.loadService(ShareApi::class.java)
            // The callback copies the short URL, or the original when the service gives null, and
            // shows a toast only if the fragment still has a context.
            shareApi.loadShortUrl(originUrl) { shortUrl ->
                ClipboardUtils.copyToClipboard(shortUrl ?: originUrl)
                context?.postToastRes(R.string.copied_link)
            }
        } catch (ignore: Exception) {
        }
    }

    fun openInBrowser(url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        try {
            // No chooser is forced; a missing handler or any other exception is ignored silently.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ignore: Exception) {
        }
    }

    fun createWebView(): WebView {
        val webViewManager = ByteWebViewManager.getInstance()
        // The manager gets the application context; if it returns null a plain WebView is built on
        // the fragment's context.
        return webViewManager.createWebView(
            requireContext().applicationContext, "TYPE_H5_WEB_VIEW"
        ) ?: WebView(requireContext())
    }

    /**
     * Stays null when the bean from FeedBean.takeInstance is absent or not an AdFeedBean; every
     * report below passes it as is.
     */
    var ad: AdFeedBean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ad = FeedBean.takeInstance() as? AdFeedBean
        bridge.setAdFeed(ad)
        binding.apply {
            // A missing argument or missing arguments bundle both mean the title bar is shown.
            webPageTitleBar.visibility = if (arguments?.getBoolean("show_title_bar", true) ?: true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val container = webContainer
            val web = webView
            pageUrl?.run {
                web.loadUrl(this)
            }
            // The lazy web view can outlive a view recreation, and addView throws if the child
            // still has a parent, so it is detached first; -1, -1 is MATCH_PARENT for width and
            // height.
            web.removeFromParent()
            container.addView(web, -1, -1)
        }
        WebAppInfo.refreshUserAgent(webView)
        AdEventReporter.instance.reportBrowserOpen(ad, pageUrl)
        // Without arguments the start time reported is 0.
        monitorFragmentCreateView(arguments?.getLong("start_time") ?: 0, System.currentTimeMillis())
    }

    override fun initBinding(rootView: View): AdWebViewFragmentBinding {
        val result = AdWebViewFragmentBinding.bind(rootView)
        // The binding gets this fragment as its handler and the view lifecycle as owner, and
        // pending bindings run at once before the binding is returned.
        result.handler = this
        result.lifecycleOwner = viewLifecycleOwner
        result.executePendingBindings()
        return result
    }

    fun onClickBack(@Suppress("UNUSED_PARAMETER") view: View) {
        // The toolbar back finishes the activity directly, while the system back below defers to
        // the base class; both report the back press first.
        monitorBackPress(ad, pageUrl, System.currentTimeMillis())
        finishActivity()
    }

    override fun onBackPressed(): Boolean {
        monitorBackPress(ad, pageUrl, System.currentTimeMillis())
        return super.onBackPressed()
    }

    fun onClickMore(view: View) {
        val popup = PopupMenu(requireActivity(), view)
        popup.menuInflater.inflate(R.menu.ad_web_page_menu, popup.menu)
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Copy and open use the web view's current URL, falling back to the initial page URL;
        // unknown ids return false so the click is not consumed.
        return when (item?.itemId) {
            R.id.refresh -> {
                reloadPage()
                true
            }
            R.id.copyLink -> {
                copyShortLink(webView.url ?: pageUrl)
                true
            }
            R.id.openInBrowser -> {
                openInBrowser(webView.url ?: pageUrl)
                true
            }
            else -> false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.removeFromParent()
        // The web view is destroyed before the close report, which reads the URL trace kept by the
        // delegate.
        webView.destroy()
        AdEventReporter.instance.reportBrowserClose(ad, getAdUrlTrace())
    }

    override fun onStop() {
        super.onStop()
        monitorActivityOrFragmentStop(ad, pageUrl, System.currentTimeMillis())
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        webView.removeFromParent()
    }

    inner class PageViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (isViewNullOrDestroyed) {
                return
            }
            binding.webPageProgressBar.visibility = View.GONE
            // Status "finish" here, "" when a load starts or is intercepted, and "fail" on error
            // are what the URL trace records.
            updateAdUrlTrace(url, "finish")
            monitorWebViewPageFinished(ad, pageUrl, System.currentTimeMillis(), url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (isViewNullOrDestroyed) {
                return
            }
            binding.webPageProgressBar.visibility = View.VISIBLE
            updateAdUrlTrace(url, "")
            monitorWebViwPageStart(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Every URL is recorded before routing, including ones the bridge or an app ends up
            // taking.
            updateAdUrlTrace(url, "")
            val uri = Uri.parse(url)
            if (bridge.handleUri(uri)) {
                return true
            }
            if (!url.isNullOrBlank()) {
                // Intent links for these hosts are opened as https in the target app
                if (url.startsWith("intent://instagram.com/")) {
                    return launchExternalApp(url.replace("intent://", "https://"), "com.instagram.android")
                } else if (url.startsWith("intent://play.app.goo.gl/")) {
                    return launchExternalApp(url.replace("intent://", "https://"), "com.google.android.gms")
                } else if (url.startsWith("market://")) {
                    // Store links keep their scheme and go to the store package only.
                    return launchExternalApp(url, "com.android.vending")
                } else if (url.startsWith("sslocal") || url.startsWith("snssdk")) {
                    // These in-app scheme links always return true, so the web view never loads
                    // them; when UriRouter declines, RouterApi gets the link inside resumedTo.
                    return if (UriRouter().handleUri(requireContext(), url, null)) {
                        true
                    } else {
                        resumedTo {
                            ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(requireContext(), url)
                        }
                        true
                    }
                } else if (!url.startsWith("http")) {
                    if (WebAppInfo.openUriDirectly(context, url)) {
                        // A successful direct open is reported with null arguments and true.
                        AdEventReporter.instance.reportOpenUrlApp(null, null, true)
                        return true
                    }
                    // Yields true when an activity started and false when none matches; if
                    // securityRun returns null instead, control falls through to return false.
                    securityRun {
                        try {
                            startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_DEFAULT)
                                    .addCategory(Intent.CATEGORY_BROWSABLE)
                            )
                            true
                        } catch (e: ActivityNotFoundException) {
                            false
                        }
                    }?.run {
                        return this
                    }
                }
            }
            return false
        }

        /**
         * Catches every Throwable, logging it and returning false, so a missing package or
         * activity makes the caller let the web view handle the link.
         */
        fun launchExternalApp(url: String?, packageName: String): Boolean = try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_DEFAULT)
                    .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(packageName)
            )
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            AppHolder.app.safeLogException(e)
            false
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // The failing URL, not the page URL, goes to both the trace and the error report.
            updateAdUrlTrace(failingUrl, "fail")
            monitorWebViewReceiveError(ad, failingUrl, description)
        }
    }
}
