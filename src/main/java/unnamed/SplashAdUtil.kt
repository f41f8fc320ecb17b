/*
 * Sets up and serves a splash-ad manager. initSplashAd gives the manager obtained from
 * SplashAdHolder a parameter callback, an event listener, a resource loader, a network
 * implementation and UI settings; the manager then calls back into the nested classes below. Those
 * classes put cached or decrypted images into an ImageView, download creative files, fetch ad JSON
 * and send tracking requests, and report events through two paths on an IO dispatcher.
 * handleAdAction turns a clicked ad's first tag into a router call, an in-app ad browser or a
 * scheme-URL launch.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.TextUtils
import android.widget.ImageView
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.ad.impl.R
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.bean.ad.AdData
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.ad.splash.CommonParamsCallBack
import com.ss.android.ad.splash.SplashAdEventListener
import com.ss.android.ad.splash.SplashAdImageLoadedCallBack
import com.ss.android.ad.splash.SplashAdManager
import com.ss.android.ad.splash.SplashAdResourceLoader
import com.ss.android.ad.splash.SplashAdUIConfigure
import com.ss.android.ad.splash.SplashNetWork
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AppHolder.CrashReporterHolder

internal object SplashAdUtil {

    /**
     * Joins the external storage root, the package name and a fixed folder, always ending in a
     * slash. For example, root "/storage/emulated/0" and package "a.b" give
     * "/storage/emulated/0/Android/data/a.b/splashCache/".
     */
    fun getSplashCachePath(context: Context): String {
        val externalStorageDirectory: File = Environment.getExternalStorageDirectory()
        val path: String = externalStorageDirectory.getPath()
        val name: String = context.getPackageName()
        return path + "/Android/data/" + name + "/splashCache/"
    }

    fun getSplashAdManager(context: Context): SplashAdManager {
        return SplashAdHolder.getAdManager(context)
    }

    /**
     * Uses only the first tag. If its index is 1, the tag name goes to the router as a URI and the
     * router's answer is returned. If it is 2, the tag name opens in the ad browser, titled with
     * splashName. Any other index treats the name as a scheme URL. A null context, a null model,
     * or null or empty tags all give false before any navigation is tried.
     */
    fun handleAdAction(context: Context?, splashAdModel: SplashAdModel?): Boolean {
        var opened = false
        if (context == null || splashAdModel == null) {
            return false
        }
        val tags: MutableList<SplashAdModel.Tag>? = splashAdModel.tags
        if (tags == null) {
            return false
        }
        val tags2: MutableList<SplashAdModel.Tag> = splashAdModel.tags
        if (tags2.isEmpty()) {
            return false
        }
        val tag: SplashAdModel.Tag = splashAdModel.tags.get(0) as SplashAdModel.Tag
        val url = tag.name
        val index: Int = tag.index
        val webTitle = splashAdModel.splashName
        if (index == 1) {
            return ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(context, url, null)
        } else if (index == 2) {
            opened = openAdBrowser(context, url, webTitle, splashAdModel)
        } else {
            opened = openSchemeUrl(context, url)
        }
        return opened
    }

    @Throws(Exception::class)
    fun initSplashAd(context: Context) {
        val extraParams = HashMap<String, String>()
        // When AdApi returns null, ad_extra is sent as an empty string rather than being left out.
        extraParams.put("ad_extra", ClaymoreServiceLoader.loadService(AdApi::class.java).getAdExtra() ?: "")
        val splashAdConfigBuilder = SplashAdConfig.SplashAdConfigBuilder()
        splashAdConfigBuilder.setCommonParamsCallBack(CommonParamsCallBackImpl())
        splashAdConfigBuilder.setExtraParams(extraParams)
        splashAdConfigBuilder.setEnabled(true)
        SplashAdHolder.init(context, splashAdConfigBuilder.build())
        val adManager = SplashAdHolder.getAdManager(context)
        // Every setter returns the manager, so the chain registers the listener, loader and
        // network objects on the same manager and turns on first refresh.
        val supportFirstRefresh = adManager.setEventListener(SplashAdEventListenerImpl())
            .setResourceLoader(SplashAdResourceLoaderImpl()).setNetWork(SplashNetWorkImpl()).setSupportFirstRefresh(true)
            .setSplashAdCacheExpireTime(604800000)
        val path: String = getSplashCachePath(context)
        // The local cache folder is the path built by getSplashCachePath, passed with the flag set
        // to true.
        supportFirstRefresh.setSplashAdLocalCachePath(path, true).setSupportVideoEngine(true)
        val uiConfigure: SplashAdUIConfigure = SplashAdHolder.getUiConfigure(context)
        val localDrawableId: LogoProvider = SplashLogoProvider()
        // The logo comes from SplashLogoProvider and the skip label from a string resource. The
        // wifi-loaded resource is switched off with id 0.
        uiConfigure.setBottomBannerHeight(107).setLogoDrawableId(localDrawableId)
            .setSplashTheme(R.style.AdTheme_Splash)
            .setSplashVideoScaleType(1).setSplashImageScaleType(1).setWifiLoadedResourceId(false, 0)
            .setSkipResourceId(R.string.splash_ad_skip)
    }

    /**
     * An empty URL gives false. Otherwise AdData is filled by position, with only creativeId,
     * logExtra and url set and every other field null; a null model leaves creativeId and logExtra
     * null too. True means launchAdBrowser returned without throwing. Any Throwable from building
     * the bean or from the launch gives false.
     */
    fun openAdBrowser(context: Context, url: String, title: String, splashAdModel: SplashAdModel?): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        try {
            val creativeId: Long? = splashAdModel?.creativeId
            val logExtra: String? = splashAdModel?.logExtra
            val adFeedBean =
                AdFeedBean(AdData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, creativeId, null, null, null, null, logExtra, null, null, null, null, null, null, null, null, null, null, url, null, null, null, null, null))
            ClaymoreServiceLoader.loadService(AdApi::class.java).launchAdBrowser(
                context, url, title,
                adFeedBean, "splash_ad"
            )
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Follows the same contract as openAdBrowser: false for an empty URL or if WebAppInfo.openUrl
     * throws, true otherwise.
     */
    fun openSchemeUrl(context: Context, url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        try {
            WebAppInfo.openUrl(context, url)
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Supplies the common request parameters. AB fields, GAID, MAC address, open UDID and UUID are
     * null, the user id is 0 and the language is fixed. App id, name, channel, device, install id
     * and version values are read from CrashReporterHolder on each call, with numeric values
     * turned into strings.
     */
    internal class CommonParamsCallBackImpl : CommonParamsCallBack {
        override fun getAbClient(): String? {
            return null
        }

        override fun getAbFeature(): String? {
            return null
        }

        override fun getAbGroup(): String? {
            return null
        }

        override fun getAbVersion(): String? {
            return null
        }

        override fun getGaid(): String? {
            return null
        }

        override fun getLanguage(): String {
            return "jp"
        }

        override fun getMacAddress(): String? {
            return null
        }

        override fun getOpenUdid(): String? {
            return null
        }

        override fun getUUID(): String? {
            return null
        }

        override fun getUserId(): Long {
            return 0
        }

        override fun getAid(): String {
            return CrashReporterHolder.getInstance().getAppId().toString()
        }

        override fun getAppName(): String? {
            return CrashReporterHolder.getInstance().getAppName()
        }

        override fun getChannel(): String? {
            return CrashReporterHolder.getInstance().getChannel()
        }

        override fun getDeviceId(): String? {
            return CrashReporterHolder.getInstance().getDeviceId()
        }

        override fun getInstallId(): String? {
            return CrashReporterHolder.getInstance().getIid()
        }

        override fun getManifestVersionCode(): String {
            return CrashReporterHolder.getInstance().getManifestVersionCode().toString()
        }

        override fun getUpdateVersionCode(): String {
            return CrashReporterHolder.getInstance().getUpdateVersionCode().toString()
        }

        override fun getVersionCode(): String {
            return CrashReporterHolder.getInstance().getVersionCode().toString()
        }

        override fun getVersionName(): String? {
            return CrashReporterHolder.getInstance().getVersion()
        }
    }

    /**
     * Gives the same drawable whatever the argument i is.
     */
    internal class SplashLogoProvider : LogoProvider() {
        override fun getLogoDrawableId(i: Int): Int {
            return R.drawable.ad_splash_top_logo
        }
    }

    internal class SplashAdResourceLoaderImpl : SplashAdResourceLoader {
        /**
         * A null or empty path returns at once and never calls the callback. For any type other
         * than 1, a file that decodes to null, because it is missing or not an image, triggers
         * error().
         */
        private fun loadImage(imageView: ImageView, path: String?, imageType: Int, splashAdImageLoadedCallBack: SplashAdImageLoadedCallBack) {
            if (path == null || path.isEmpty()) {
                return
            }
            if (imageType != 1) {
                // On success the file is decoded twice: once to test the result and once to set it
                // on the view.
                if (BitmapFactory.decodeFile(path) == null) {
                    splashAdImageLoadedCallBack.error()
                } else {
                    imageView.setImageBitmap(BitmapFactory.decodeFile(path))
                }
            } else {
                // Type 1 plays once as a drawable and reports the end after its duration.
                try {
                    val resourceDrawable = ResourceDrawable(path)
                    resourceDrawable.setLoopCount(1)
                    imageView.setImageDrawable(resourceDrawable)
                    // The drawable's duration becomes the postDelayed delay, so gifPlayEnd fires
                    // on the view's handler once one loop has played.
                    val duration: Long = resourceDrawable.getDuration().toLong()
                    imageView.postDelayed(Runnable { splashAdImageLoadedCallBack.gifPlayEnd() }, duration)
                } catch (e: Exception) {
                    splashAdImageLoadedCallBack.error()
                    CrashReporterHolder.getInstance().safeLogException(e)
                }
            }
        }

        override fun setEncryptSplashAdImageDrawable(imageView: ImageView, path: String?, imageType: Int, decryptKey: String, splashAdImageLoadedCallBack: SplashAdImageLoadedCallBack) {
            try {
                // Decrypts the file at path with decryptKey and shows the decoded bitmap. Null
                // bytes leave the view unchanged, and exceptions are logged and swallowed.
                val bytes: ByteArray? = DecryptManager.getInstance().decryptImage(path, decryptKey)
                if (bytes != null) {
                    val decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    imageView.setImageBitmap(decodeByteArray)
                }
            } catch (e: Exception) {
                CrashReporterHolder.getInstance().safeLogException(e)
            }
        }

        override fun setSplashAdImageDrawable(imageView: ImageView, path: String?, imageType: Int, splashAdImageLoadedCallBack: SplashAdImageLoadedCallBack) {
            loadImage(imageView, path, imageType, splashAdImageLoadedCallBack)
        }
    }

    internal class SplashAdEventListenerImpl : SplashAdEventListener {
        /**
         * Each event starts a new coroutine on the IO dispatcher, so reporting runs off the
         * caller's thread. No scope is kept, so these launches are never cancelled together.
         */
        override fun onEvent(eventTag: String?, label: String?, adId: Long, extraValue: Long, extraJson: JSONObject?) {
            CoroutineScope(ExecutorHolder2.getIoDispatcher()).launch {
                reportEvent(eventTag, label, adId, extraValue, extraJson)
            }
        }

        override fun onV3Event(v3Event: V3Event?) {}

        /**
         * Sends the raw event as an AdEvent first. It then builds analytics params: fixed
         * _ad_flag, ad_position, and aid set to adId as a string, followed by every extraJson key.
         * A copied key replaces a fixed one of the same name; for example, extraJson
         * {"ad_position":"x"} makes ad_position "x".
         */
        private fun reportEvent(eventTag: String?, label: String?, adId: Long, extraValue: Long, extraJson: JSONObject?) {
            AdEvent(eventTag, label, adId, extraValue, extraJson, null, null, null, null).send()
            val params = JSONObject()
            params.put("_ad_flag", 1)
            params.put("ad_position", "splash")
            params.put("aid", adId.toString())
            if (extraJson != null) {
                try {
                    val keys: MutableIterator<String>? = extraJson.keys()
                    if (keys != null) {
                        val it: MutableIterator<String> = keys
                        while (it.hasNext()) {
                            val next = it.next()
                            val nextKey = next
                            params.put(nextKey, extraJson.opt(nextKey))
                        }
                    }
                } catch (e: Exception) {
                    CrashReporterHolder.getInstance().safeLogException(e)
                }
            }
            // Maps the manager's labels to analytics event names; for example, "skip" is sent as
            // "ad_skip" and "show" as "ad_show". A null label or one not listed sends only the
            // AdEvent above.
            if (label != null) {
                when (label) {
                    "play_over" -> SendByJsonKt.sendByJson(AnalyticsEvent("play_over"), params)
                    "skip" -> SendByJsonKt.sendByJson(AnalyticsEvent("ad_skip"), params)
                    "show" -> SendByJsonKt.sendByJson(AnalyticsEvent("ad_show"), params)
                    "play_break" -> SendByJsonKt.sendByJson(AnalyticsEvent("play_break"), params)
                    "should_show" -> SendByJsonKt.sendByJson(AnalyticsEvent("splash_should_show"), params)
                    "click" -> SendByJsonKt.sendByJson(AnalyticsEvent("ad_click"), params)
                    "not_showing_reason" -> SendByJsonKt.sendByJson(AnalyticsEvent("splash_not_showing_reason"), params)
                    "download_image_failed" -> SendByJsonKt.sendByJson(AnalyticsEvent("download_image_failed"), params)
                    "download_image_succeed" -> SendByJsonKt.sendByJson(AnalyticsEvent("download_image_succeed"), params)
                }
            }
        }
    }

    internal class SplashNetWorkImpl : SplashNetWork {
        /**
         * Downloads synchronously with the application object from CrashReporterHolder. The
         * Boolean result is downloadImage's answer.
         */
        override fun downloadFile(url: String, localPath: String, downloadExtras: PlaybackSettings): Boolean {
            return downloadImage(CrashReporterHolder.getInstance().getApp(), url, localPath)
        }

        override fun downloadFileAsync(url: String, localPath: String, downloadExtras: PlaybackSettings, callback: SplashNetWork.SplashAdDownloadAysncCallback?) {
        }

        override fun downloadAdExtra(downloadExtras: PlaybackSettings): Boolean {
            return false
        }

        override fun preloadMicroApp(microUrl: String, isNeedDownload: Boolean): Boolean {
            return false
        }

        override fun loadAdMessage(preloadUrl: String, extra: String?): PreloadResult? {
            // fetchAdMessage puts the fixed host in front of preloadUrl, so the manager supplies
            // only the path part.
            return fetchAdMessage(preloadUrl)
        }

        override fun sendSplashAckUrl(ackUrl: String, i: Int, params: HashMap<String, String>?, json: JSONObject?): PreloadResult? {
            return null
        }

        override fun sendStockUrl(stockUrl: String): PreloadResult? {
            return null
        }

        override fun sendTrackUrl(trackUrl: String): TrackResult? {
            // A null result means an empty URL, no response or a failed request.
            return fetchTrackResponse(trackUrl)
        }

        /**
         * Splits the target path into its parent folder and file name for the download helper.
         * True only if the returned file exists; a null or missing file gives false without any
         * report. An exception is logged and reported as rd_splash_image_download_failed with the
         * message (empty if null), url, path and using_ttnet set to false.
         */
        private fun downloadImage(context: Context, url: String, path: String): Boolean {
            val file = File(path)
            try {
                val downloadedFile: File? = PictureDownloadHelper.getOrDownloadFile(url, file.getParent(), file.getName())
                if (downloadedFile != null && downloadedFile.exists()) {
                    return true
                }
            } catch (e: Exception) {
                CrashReporterHolder.getInstance().safeLogException(e)
                val message = e.message
                val params = mapOf(
                    "error_message" to (if (message == null) "" else message),
                    "url" to url,
                    "path" to path,
                    "using_ttnet" to false
                )
                AnalyticsEvent("rd_splash_image_download_failed", params).report()
            }
            return false
        }

        /**
         * An empty path gives null with no request. The response text must parse as a JSON object;
         * a body that is not JSON throws and is handled like a network failure. Either failure is
         * reported as rd_splash_load_ad_failed and gives null. Only success is ever marked on the
         * result.
         */
        private fun fetchAdMessage(path: String?): PreloadResult? {
            if (SplashStringUtils.isEmpty(path)) {
                return null
            }
            val url: String = buildAdUrl(path)
            try {
                val response = NetworkConfig.httpClient.fetchString(url)
                val json: JSONObject = JSONObject(response)
                val builder: PreloadResult.PreloadResultBuilder = PreloadResult.PreloadResultBuilder()
                builder.setSuccess(true)
                builder.setResponseJson(json)
                return PreloadResult(builder)
            } catch (e: Exception) {
                val message = e.message
                val params = mapOf("error_message" to (if (message == null) "" else message))
                AnalyticsEvent("rd_splash_load_ad_failed", params).report()
                return null
            }
        }

        private fun fetchTrackResponse(url: String): TrackResult? {
            if (TextUtils.isEmpty(url)) {
                return null
            }
            try {
                // A null response gives null without logging; otherwise the body is wrapped in a
                // TrackResult. Exceptions are logged and also give null.
                val response = NetworkConfig.httpClient.getResponse(url, null, -1, null, false)
                if (response != null) {
                    val builder = TrackResult.TrackResultBuilder()
                    builder.setResponse(response.body())
                    return builder.build()
                }
            } catch (e: Exception) {
                CrashReporterHolder.getInstance().safeLogException(e)
            }
            return null
        }

        /**
         * Adds the path straight after the fixed base with no separator, so the path must begin
         * with "/". For example, "/api/x" yields the base followed by "/api/x".
         */
        private fun buildAdUrl(path: String?): String {
            val builder: StringBuilder = StringBuilder()
            builder.append("https://splash.example")
            builder.append(path)
            return builder.toString()
        }
    }
}
