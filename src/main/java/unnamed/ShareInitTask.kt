/*
 * Sets up a sharing SDK at app startup, with a single object serving as both the startup task and
 * the SDK's configuration. At application creation on the UI thread it calls Share.init. When the
 * first activity is created, on the background thread, Share.setup receives a builder that
 * registers this same instance for nine config roles. The SDK then calls back into these methods
 * to load images through Glide, download files, route links, log analytics and monitor events,
 * check permissions and run HTTP requests. The nested classes turn library callbacks (fragment
 * dialog, Glide listener, downloader listener) into the SDK's own callback interfaces.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.appinst.InitTask
import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.common.ui.context.IRequestPermissionsContext
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.ug.sdk.share.api.callback.GetImageCallback
import com.bytedance.ug.sdk.share.api.callback.OnDownloadListener
import com.bytedance.ug.sdk.share.api.callback.RequestPermissionsCallback
import com.bytedance.ug.sdk.share.api.depend.IShareAppConfig
import com.bytedance.ug.sdk.share.api.depend.IShareDownloadConfig
import com.bytedance.ug.sdk.share.api.depend.IShareEventConfig
import com.bytedance.ug.sdk.share.api.depend.IShareImageConfig
import com.bytedance.ug.sdk.share.api.depend.IShareKeyConfig
import com.bytedance.ug.sdk.share.api.depend.IShareNetworkConfig
import com.bytedance.ug.sdk.share.api.depend.ISharePermissionConfig
import com.bytedance.ug.sdk.share.api.depend.IShareQrScanConfig
import com.bytedance.ug.sdk.share.api.depend.IShareTokenConfig
import com.bytedance.ug.sdk.share.api.depend.IShareUIConfig
import com.bytedance.ug.sdk.share.api.ui.IDownloadProgressDialog
import com.bytedance.ug.sdk.share.api.ui.IImageTokenDialog
import com.bytedance.ug.sdk.share.api.ui.IRecognizeTokenDialog
import com.bytedance.ug.sdk.share.api.ui.IShareProgressView
import com.bytedance.ug.sdk.share.api.ui.IShareTokenDialog
import com.bytedance.ug.sdk.share.api.ui.ISystemOptShareTokenDialog
import com.bytedance.ug.sdk.share.api.ui.IVideoGuideDialog
import com.bytedance.ug.sdk.share.api.ui.IVideoShareDialog
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel
import com.ss.android.socialbase.downloader.depend.IDownloadListener
import com.ss.android.socialbase.downloader.downloader.Downloader
import com.ss.android.socialbase.downloader.exception.BaseException
import com.ss.android.socialbase.downloader.model.DownloadInfo

import org.json.JSONException
import org.json.JSONObject

/**
 * The only field is the task name, so nothing is shared or mutated between the SDK callbacks that
 * reach this instance.
 */
class ShareInitTask : InitTask, IShareAppConfig, IShareDownloadConfig, IShareEventConfig, IShareImageConfig,
    ISharePermissionConfig, IShareKeyConfig, IShareNetworkConfig, IShareQrScanConfig, IShareUIConfig,
    IShareTokenConfig {

    private val taskName: String = "ShareInitTask"

    /**
     * Each wrapper creates and owns one ProgressDialogFragment, and getDownloadProgressDialog
     * builds a new wrapper on every call.
     */
    class ShareProgressDialog(
        private val activity: Activity
    ) : IDownloadProgressDialog {
        private val progressDialog = ProgressDialogFragment()

        override fun dismiss() {
            progressDialog.dismiss()
        }

        override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
            // The fragment's dialog exists only after the fragment has been shown and created, so
            // the listener is attached inside a coroutine that waits until the fragment's
            // lifecycle reaches RESUMED. This lets the SDK set the listener before calling show().
            progressDialog.lifecycleScope.launchWhenResumed {
                progressDialog.dialog!!.setOnCancelListener(listener)
            }
        }

        override fun setProgress(i: Int) {
            progressDialog.setProgress(i)
        }

        override fun show() {
            // The fragment is added under the tag "progress_dialog".
            progressDialog.show(getFragmentManagerOrNull(activity)!!, "progress_dialog")
        }

    }

    /**
     * Both callbacks return true, which tells Glide the result has been handled and stops it from
     * passing the result on to the target. The bitmap or the failure reaches the SDK only through
     * the callback.
     */
    class ImageLoadListener(private val callback: GetImageCallback) : RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ) = true.also {
            // A null bitmap is passed on unchanged as a success.
            callback.onSuccess(resource)
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ) = true.also {
            callback.onFailed()
        }

    }

    /**
     * Forwards five downloader events (cancel, failure, progress, start, success) to the SDK
     * listener and drops pause, prepare, retry and first-start or first-success events. With a
     * null listener, every method does nothing.
     */
    class DownloadCallbackAdapter(
        private val listener: OnDownloadListener?
    ) : IDownloadListener {
        override fun onCanceled(entity: DownloadInfo) {
            listener?.onCanceled()
        }

        override fun onFailed(entity: DownloadInfo, e: BaseException?) {
            listener?.onFailed(e)
        }

        override fun onFirstSuccess(entity: DownloadInfo) = Unit
        override fun onPause(entity: DownloadInfo) = Unit
        override fun onPrepare(entity: DownloadInfo) = Unit

        override fun onProgress(entity: DownloadInfo) {
            listener?.onProgress(entity.downloadProcess)
        }

        override fun onRetry(entity: DownloadInfo, e: BaseException?) = Unit
        override fun onRetryDelay(entity: DownloadInfo, e: BaseException?) = Unit

        override fun onStart(entity: DownloadInfo) {
            listener?.onStart()
        }

        override fun onFirstStart(info: DownloadInfo?) = Unit

        override fun onSuccessed(entity: DownloadInfo) {
            listener?.onSuccessed()
        }

    }

    override fun filterRecognizeToken(activity: Activity?): Boolean = false

    override fun getAppId(): String = 1131.toString()

    /**
     * A missing device id becomes an empty string, because the interface returns a non-null
     * String.
     */
    override  fun getDeviceId(): String = AppHolder.get().getDeviceId() ?: ""

    override fun getDownloadProgressDialog(activity: Activity): IDownloadProgressDialog? = ShareProgressDialog(activity)

    /**
     * Builds a new object on every call. It turns off tokens, text tokens, album parsing,
     * share-info fetching and download-dialog cancelling, and turns on the hidden watermark. If a
     * put throws, the stack trace is printed and the object is returned with whatever keys were
     * put before the failure.
     */
    override fun getExtraConfig(): JSONObject? = JSONObject().apply {
        try {
            put("enable_token", false)
            put("enable_text_token", false)
            put("enable_album_parse", false)
            put("enable_get_share_info", false)
            put("enable_download_dialog_cancel", false)
            put("enable_download_dialog_cancel_touch_outside", false)
            put("enable_hidden_watermark", true)
            put("opt_image_token_share", false)
            put("save_video_share_dialog_times", 3)
            // This value is a JSON string, not a parsed array. It describes one panel, "common",
            // with five channels in display order and no filtered channels.
            put("default_panel_list", """
[
  {
    "channel_list": [
      "line",
      "twitter",
      "facebook",
      "copy_link",
      "sys_share"
    ],
    "filtered_channel_list": [],
    "panel_id": "common"
  }
]
""")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun getHost(): String = AppHolder.get().getHost()

    /**
     * Returns an object of the form {"twitter": {"key": ..., "secret": ...}}, or null if building
     * it throws JSONException.
     */
    override fun getKeys(): JSONObject? = try {
        JSONObject()
            .put("twitter",
                JSONObject()
                    .put("key", "TWITTER_CONSUMER_KEY_PLACEHOLDER")
                    .put("secret", "TWITTER_CONSUMER_SECRET_PLACEHOLDER")
            )
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }

    override fun getShareIconResource(channel: ShareChannel?): Int = 0

    override fun getShareIconText(channel: ShareChannel?): String = ""

    override fun getShareProgressView(activity: Activity?): IShareProgressView? = null

    /**
     * apply returns SharePanelManager itself, so every call returns the same shared panel bound to
     * the latest activity. An activity that is not a FragmentActivity binds null.
     */
    override fun getSharePanel(activity: Activity?): ISharePanel? = SharePanelManager.apply { withActivity(activity as? FragmentActivity) }

    /**
     * Unlike the plain panel, the preview panel is a new dialog on each call.
     */
    override fun getSharePanelWithPreview(activity: Activity?): ISharePanel? = SharePanelDialog()

    override fun getVideoGuideDialog(activity: Activity?): IVideoGuideDialog? = null

    override fun getVideoShareDialog(activity: Activity?): IVideoShareDialog? = null

    override fun getShareTokenDialog(activity: Activity?): IShareTokenDialog? = null

    override fun getSystemOptShareTokenDialog(activity: Activity?): ISystemOptShareTokenDialog? = null

    override fun getTaskName(): String = taskName

    /**
     * Returns true only for PERMISSION_GRANTED; any other result counts as not granted.
     */
    override fun hasPermission(context: Context, permission: String): Boolean = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    override fun interceptRecognizeTokenDialog(dialog: IRecognizeTokenDialog?): Boolean = false

    override fun needMultiProcess(): Boolean = super<InitTask>.needMultiProcess()

    override fun onALogEvent(level: Int, tag: String?, msg: String?) {
        // A null tag or message is logged as an empty string. The level goes to Log.println
        // unchanged, so it has to be one of the android.util.Log priority constants.
        android.util.Log.println(level, tag.orEmpty(), msg.orEmpty())
    }

    override fun openPage(context: Context?, link: String?) {
        // The router service is looked up on every call, before the context check. A null context
        // skips routing, and a null link is routed as an empty string.
        val routerApi = ClaymoreServiceLoader.loadService(RouterApi::class.java)
        if (context != null) {
            routerApi.handleUri(context, link.orEmpty())
        }
    }

    override fun requestPermissions(
        activity: Activity,
        permissions: Array<out String>,
        content: ShareContent?,
        callback: RequestPermissionsCallback
    ) {
        // When the activity is not a BaseActivity, the method returns without calling either
        // callback method.
        val activity = activity as? BaseActivity ?: return
        // Only the first requested permission is checked. On denial the callback receives that
        // permission name, and on grant it gets onGranted with no argument.
        activity.checkPermissionAsync(
            activity as IRequestPermissionsContext, permissions[0],
            { callback.onDenied(permissions[0]) },
            { callback.onGranted() }
        )
    }

    override fun disableRecognizeToken(activity: Activity?): Boolean = false

    override fun onApplicationCreateOnBackgroundThread(application: Application) = super<InitTask>.onApplicationCreateOnBackgroundThread(application)

    /**
     * This is where the SDK is initialised; Share.setup with the full configuration comes later,
     * in onFirstActivityCreateOnBackgroundThread.
     */
    override fun onApplicationCreateOnUIThread(application: Application) = Share.init(application)

    override fun onAttachBaseContext(application: Application) = super<InitTask>.onAttachBaseContext(application)

    override fun onAppLogEvent(eventName: String?, json: JSONObject?) {
        // An event with a null name is dropped. A null JSON payload is passed through as is.
        eventName?.let { SendByJsonKt.sendByJson(AnalyticsEvent(it), json) }
    }

    override fun onCancelDownload(content: ShareContent?, name: String?, path: String?, url: String?) = Unit

    override fun onDownloadFile(
        content: ShareContent?,
        name: String?,
        path: String?,
        url: String?,
        listener: OnDownloadListener?
    ) {
        // The download runs against the application context. Its listener is registered through
        // mainThreadListener, so the adapted SDK callbacks are delivered on the main thread.
        Downloader
            .with(AppHolder.get().app)
            .url(url)
            .name(name)
            .savePath(path)
            .mainThreadListener(DownloadCallbackAdapter(listener))
            .download()
    }

    override fun onFirstActivityCreateOnBackgroundThread(activity: Activity) {
        // Debug is off and the SDK is enabled. Every config setter receives this same instance, so
        // the SDK reads all of its settings back from the methods above.
        Share.setup(activity.application, ShareLoader.Builder().apply {
            setDebug(false)

            setAppConfig(this@ShareInitTask)

            setDownloadConfig(this@ShareInitTask)

            setEventConfig(this@ShareInitTask)

            setImageConfig(this@ShareInitTask)

            setPermissionConfig(this@ShareInitTask)

            setKeyConfig(this@ShareInitTask)

            setNetworkConfig(this@ShareInitTask)

            setUIConfig(this@ShareInitTask)

            setTokenConfig(this@ShareInitTask)

            setEnabled(true)
        }.build())
    }

    override fun onFirstActivityCreateOnUIThread(activity: Activity) = super<InitTask>.onFirstActivityCreateOnUIThread(activity)

    override fun onFirstActivityMessageQueueFreeOnUIThread(activity: Activity) = super<InitTask>.onFirstActivityMessageQueueFreeOnUIThread(activity)

    override fun handleQrScanResult(activity: Activity?, result: String?) = Unit

    override fun handleRecognizeToken(activity: Activity?, token: TokenInfo?): Boolean = false

    override fun handleTokenCheckCallback(success: Boolean, token: String?, message: String?) = Unit

    /**
     * The Throwable, null included, goes to NetworkErrorHelper together with the application
     * context, and that helper's code is returned as is.
     */
    override fun checkResponseException(e: Throwable?): Int = NetworkErrorHelper.getErrorCode(AppHolder.get().getApp(), e)

    override fun getQrDecodeStr(str: String?): String? = null

    override fun onSDKMonitorInit(
        context: Context?,
        appId: String?,
        appInfo: JSONObject?,
        startSampleList: MutableList<String>?,
        maxFlushTimeList: MutableList<String>?
    ) = Unit

    /**
     * A null event is not reported. Otherwise its category, metric and extra log are forwarded
     * under the given service name.
     */
    override fun onSDKMonitorEvent(serviceName: String?, event: MonitorEvent?): Unit = event?.run {
        SdkMonitor.monitorEvent(serviceName, category, metric, extraLog)
    } ?: Unit

    /**
     * type is ignored, and the toast shows only textId.
     */
    override fun showToast(context: Context?, type: Int, textId: Int): Boolean = SharePanelManager.showShareResultToast(context, textId)

    /**
     * type and iconId are ignored, so this shows the same toast as showToast.
     */
    override fun showToastWithIcon(context: Context?, type: Int, iconId: Int, textId: Int): Boolean = SharePanelManager.showShareResultToast(context, textId)

    override fun getImageBitmap(url: String?, callback: GetImageCallback) {
        // Loading with the application context ties the request to the application's lifecycle
        // rather than an activity's. submit() starts the load, and the result comes back only
        // through ImageLoadListener.
        Glide
            .with(AppHolder.get().app)
            .asBitmap()
            .load(url)
            .listener(ImageLoadListener(callback))
            .submit()
    }

    override fun getImageTokenDialog(activity: Activity?): IImageTokenDialog? = null

    override fun getRecognizeTokenDialog(activity: Activity?, token: TokenInfo?): IRecognizeTokenDialog? = null

    override fun onRecognizeTokenDialogClickEvent(dialog: IRecognizeTokenDialog?, click: ClickType?, token: TokenInfo?) = Unit

    override fun onRecognizeTokenDialogDismissEvent(dialog: IRecognizeTokenDialog?, token: TokenInfo?) = Unit

    override fun onRecognizeTokenDialogShowEvent(dialog: IRecognizeTokenDialog?, token: TokenInfo?) = Unit

    override fun executeGet(retry: Int, url: String?): String {
        // retry is passed through to the client. A null url throws NullPointerException before any
        // request is made.
        return NetworkConfig.httpClient.fetchString(url!!, null, retry, null)
    }

    override fun executePost(retry: Int, url: String?, params: JSONObject?): String {
        // Copies only the top-level keys of params into a map, so nested objects stay as
        // JSONObject or JSONArray values. For example, {"a":1,"b":{"c":2}} becomes a→1 and
        // b→{"c":2}. Null params send an empty map.
        return NetworkConfig.httpClient.postJsonMap(url!!, mutableMapOf<String, Any>().apply {
            params?.keys()?.forEach { key ->
                this[key] = params.get(key)
            }
        }, retry, null)
    }
}
