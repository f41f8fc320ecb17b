/*
 * Handles a bridge download request whose query carries url, log_extra and type, and acts only on
 * type "image". handleDownload reports a start event and ends with a failure report when the
 * device is offline. Otherwise it asks the hosting BaseActivity for storage write permission, and
 * one of the callbacks runs downloadImage. downloadImage loads the bitmap and inserts it into
 * MediaStore as a JPEG on the IO dispatcher, then shows a toast on the main dispatcher. Results
 * are reported through reportDownloadResult, which merges the parsed log_extra JSON with result,
 * url and error fields.
 */
package unnamed

import android.content.Context
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.bytedance.buzzvideo.web.impl.R
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbDownloadHandler
import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.common.utility.NetworkUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

class JsbDownloadHandler : IJsbDownloadHandler {
    
    override fun WebJsBridge.handleDownload(uri: Uri) {
        // A missing url ends handling silently, before any event is reported.
        val url = uri.getQueryParameter("url") ?: return
        val logExtra = uri.getQueryParameter("log_extra")
        // The start event is sent before the network check, so it is also sent for requests that
        // then fail that check.
        reportDownloadEvent(url, logExtra)

        if (!NetworkUtils.isNetworkAvailable(context)) {
            reportDownloadResult("fail", url, logExtra, Exception("network_error"))
            return
        }

        // Any type other than "image", or no type at all, leaves only the start event reported.
        when (uri.getQueryParameter("type")) {
            "image" -> {
                (context?.findActivity() as? BaseActivity)?.let {
                    it.checkPermissionAsync(
                        it, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        { hasPermission ->
                            AppHolder.getInstance().app.postToastRes(R.string.toast_download_failed)
                            reportDownloadResult("fail", url, logExtra, null)
                        },
                        {
                            downloadImage(url, logExtra)
                        }
                    )
                }
            }
        }
    }

    /**
     * 下载图片保存到相册
     */
    private fun downloadImage(url: String, logExtra: String?) {
        CoroutineScope(ExecutorHolder2.fastMain).launch {
            try {
                // Decoding, blocking network I/O and the MediaStore write run here. Each null
                // returned from this block has already sent its own failure report, so the null
                // branch below adds only the toast.
                val result = withContext(ExecutorHolder2.ioDispatcher) {
                    val bitmap = loadBitmap(url)
                    if (bitmap == null) {
                        reportDownloadResult("fail", url, logExtra, Throwable("download image failed"))
                        return@withContext null
                    }
                    val uri = saveBitmap(AppHolder.getInstance().app, bitmap)
                    if (uri == null) {
                        reportDownloadResult("fail", url, logExtra, Throwable("save image failed"))
                        return@withContext null
                    }
                    uri
                }
                if (result != null) {
                    AppHolder.getInstance().app.postToastFormat(R.string.toast_download_successful, Environment.DIRECTORY_PICTURES)
                    reportDownloadResult("success", url, logExtra)
                } else {
                    AppHolder.getInstance().app.postToastRes(R.string.toast_download_failed)
                }
            } catch (e: Exception) {
                AppHolder.getInstance().app.postToastRes(R.string.toast_download_failed)
                reportDownloadResult("fail", url, logExtra, e)
            }
        }
    }

    /**
     * 加载图片
     */
    private fun loadBitmap(url: String): Bitmap? {
        // Any url that does not start with "http" is read as a local file path. Files under the
        // app's own data directory yield null, which ends as "download image failed".
        return if (!url.startsWith("http")) {
            if (isInsideAppDataDir(AppHolder.getInstance().app, File(url))) {
                null
            } else {
                BitmapFactory.decodeFile(url)
            }
        } else {
            val request = Request.Builder().apply {
                url(url)
            }.build()
            // execute blocks until the response arrives, and use closes the response after
            // decoding.
            val call = OkHttpClient().newCall(request)
            call.execute().use { response ->
                BitmapFactory.decodeStream(response.body?.byteStream())
            }
        }
    }

    private fun isInsideAppDataDir(context: Context, file: File): Boolean {
        // Both paths are made canonical, so ".." segments and symlinks are resolved first.
        // Kotlin's File.startsWith compares whole path components, so a sibling directory whose
        // name merely begins with the same text does not match.
        val dataDir = File(context.applicationInfo.dataDir).canonicalFile
        return file.canonicalFile.startsWith(dataDir)
    }

    /**
     * 保存图片到本地，返回可用的Uri
     */
    private fun saveBitmap(context: Context, bitmap: Bitmap?): Uri? {
        // MediaStore date columns hold seconds, so 5_250 ms becomes 5.
        val timeStamp = System.currentTimeMillis() / 1000
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.DATE_ADDED, timeStamp)
            put(MediaStore.MediaColumns.DATE_MODIFIED, timeStamp)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.IS_PENDING, 0)
            }
        }
        val contentResolver = context.contentResolver

        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        var result: Uri? = null
        uri?.let { savedUri ->
            contentResolver.openOutputStream(savedUri)?.use { stream ->
                result = if (bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream) == true) savedUri else null
                contentResolver.update(savedUri, values, null, null)
            }
        }
        return result
    }

    /**
     * 上报下载事件
     */
    fun reportDownloadEvent(url: String?, logExtra: String?) {
        val logExtraMap: MutableMap<String, Any> = try {
            // log_extra is read as a JSON object, and text that fails to parse falls back to an
            // empty map.
            GSON.fromJson<HashMap<String, Any>>(logExtra, RequestParamsToken().type)
        } catch (e: Exception) {
            mutableMapOf()
        }
        url?.let {
            // The request url overwrites any url key that came from log_extra.
            logExtraMap["url"] = it
        }
        AnalyticsEvent("campaign_rt_download", logExtraMap).report()
    }

    /**
     * 上报结果事件
     */
    private fun reportDownloadResult(result: String, url: String?, logExtra: String?, e: Throwable? = null) {
        // The message is preferred, with toString used when it is null. For
        // Exception("network_error") the error_code is "network_error", and a null e adds no
        // error_code key.
        val errorCode = e?.message ?: e?.toString()

        val logExtraMap: MutableMap<String, Any> = try {
            GSON.fromJson<HashMap<String, Any>>(logExtra, ResultParamsToken().type)
        } catch (e: Exception) {
            mutableMapOf()
        }
        logExtraMap["result"] = result
        url?.let {
            logExtraMap["url"] = it
        }
        errorCode?.let {
            logExtraMap["error_code"] = it
        }
        AnalyticsEvent("campaign_rt_download_result", logExtraMap).report()
    }

    /**
     * These subclasses capture the generic HashMap type so Gson can read it at runtime despite
     * type erasure.
     */
    internal class RequestParamsToken : TypeToken<HashMap<String, Any>?>()
    internal class ResultParamsToken : TypeToken<HashMap<String, Any>?>()
}
