/*
 * Assembles the shared query parameters attached to app network requests, and adds timing and
 * bandwidth data to request log JSON. commonParams builds a fresh map on every call from device
 * identifiers, display metrics, build and locale values and app host settings; getParams and build
 * return copies of that map, and buildQuery turns a map into a query string. addRequestMetrics
 * first calls addBandwidthInfo, then copies the request info's timings into the caller's
 * JSONObject, changing it in place. The only state kept across calls is the lazily created
 * first-boot value read by isFirstBoot.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.frameworks.baselib.network.connectionclass.CdnConnectionClassManager
import com.bytedance.frameworks.baselib.network.connectionclass.ConnectionClassManager
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

object CommonParams {
    /**
     * Created on first access and then reused for the object's lifetime, so cold_start reflects a
     * single evaluation per process.
     */
    private val firstBoot by lazy { FirstBootChecker() }

    fun encode(content: String, encoding: String = "UTF-8"): String =
        try {
            // URLEncoder encodes spaces as '+' and reserved characters as percent escapes, so "a
            // b&c" becomes "a+b%26c".
            URLEncoder.encode(content, encoding)
        } catch (e: UnsupportedEncodingException) {
            // An unknown charset name surfaces as an unchecked IllegalArgumentException, so
            // callers need no checked-exception handling.
            throw IllegalArgumentException(e)
        }

    /**
     * A null or empty map gives "". Pairs follow the map's iteration order, e.g. {"a" to "b c",
     * "d" to "e"} gives "a=b+c&d=e".
     */
    fun buildQuery(params: Map<String, String>?): String =
        if (params == null) ""
        else with(StringBuilder()) {
            for (entry in params) {
                val name = encode(entry.key)
                val value = encode(entry.value)
                // The first pair always appends at least "=", so every later pair gets exactly one
                // separator and none leads the string.
                if (length > 0) append("&")
                append(name)
                append("=")
                append(value)
            }
            toString()
        }

    /**
     * The common parameters, for the account requests that take them (the same as commonParams).
     */
    @JvmStatic
    fun getParams(): Map<String, String> = commonParams()

    /**
     * 获取请求的公共参数
     *
     * @return 公共参数
     */
    fun commonParams(): Map<String, String> =
        with(AppHolder.appHost.app) {
            // ConcurrentHashMap rejects null values with a NullPointerException, so every value
            // put below must be non-null.
            val params = ConcurrentHashMap<String, String>()
            val deviceInfo = ConcurrentHashMap<String, String>()
            // The device ids are filled into a scratch map first, so each id is copied into params
            // only when it is non-empty.
            DeviceIdFiller.fill(deviceInfo)
            // The install id is published under the shorter key "iid".
            deviceInfo["install_id"].orEmpty().let { if (!StringUtils2.isNullOrEmpty(it)) params["iid"] = it }
            deviceInfo["device_id"].orEmpty().let { if (!StringUtils2.isNullOrEmpty(it)) params["device_id"] = it }
            CdidProvider.get(this)
                .let { if (!StringUtils2.isNullOrEmpty(it)) params["cdid"] = it }
            // When the filled map has no openudid, the value is read from DeviceRegisterParams
            // instead. Any throwable there yields "", and the key is then left out.
            val openUdidVal = deviceInfo["openudid"].orEmpty().let {
                if (StringUtils2.isNullOrEmpty(it)) {
                    try {
                        DeviceRegisterParams.from(this).getOpenUdid(true)
                    } catch (e: Throwable) {
                        ""
                    }
                } else it
            }
            if (!StringUtils2.isNullOrEmpty(openUdidVal)) params["openudid"] = openUdidVal
            GaidProvider.get(this)?.first
                .let { if (!TextUtils.isEmpty(it)) params["gaid"] = it ?: "" }
            NetworkUtils.getNetworkAccessType(this).let { if (!StringUtils2.isNullOrEmpty(it)) params["ac"] = it }
            resources.displayMetrics.let { it ->
                params.apply {
                    put("dpi", it.densityDpi.toString())
                    put(
                        "resolution",
                        it.heightPixels.toString() + "*" + it.widthPixels.toString()
                    )
                    put("channel", AppHolder.appHost.channel)
                    put("aid", AppHolder.appHost.appId.toString())
                    put("app_id", AppHolder.appHost.appId.toString())
                    put("device_platform", "android")
                    put("device_type", Build.MODEL)
                    put("brand", Build.MANUFACTURER)
                    put("os", "android")
                    put("os_api", Build.VERSION.SDK_INT.toString())
                    put("hevc_supported", "1")
                    try {
                        // The release string is cut to at most 10 characters. If reading it
                        // throws, the key is simply absent.
                        put("os_version", Build.VERSION.RELEASE?.take(10) ?: "")
                    } catch (e: Exception) {
                    }
                    val tz = Calendar.getInstance().timeZone
                    // The offset is taken at the current instant, so it includes daylight saving,
                    // and it is converted from milliseconds to seconds: a +9h zone gives "32400".
                    put("tz_offset", (tz.getOffset(System.currentTimeMillis()) / 1000).toString())
                    put("tz_name", tz.id)
                    put("language", "ja")
                    put("region", "jp")
                    put("sim_region", simCountryIso())
                    put("sys_region", "JP")
                    put("fake_region", "JP")

                    put("sim_oper", simOperator())
                    put("device_brand", Build.BRAND)
                    put("version_code", AppHolder.appHost.versionCode.toString())
                    put("app_version", AppHolder.appHost.version)
                    put(
                        "update_version_code",
                        AppHolder.appHost.updateVersionCode.toString()
                    )
                    put(
                        "manifest_version_code",
                        AppHolder.appHost.manifestVersionCode.toString()
                    )
                    put("version_name", AppHolder.appHost.version)
                    put("app_version_minor", AppHolder.appHost.appVersionMinor)
                    put("sys_language", "ja")
                    put("ui_language", "ja")
                    put("youtube", "1")
                    put("cold_start", if (isFirstBoot()) "1" else "0")

                    // gender is sent only when the app id is one of these two values.
                    if (listOf(1131, 1132).contains(AppHolder.appHost.appId)) {
                        put("gender", AppHolder.appHost.userGender.toString())
                    }
                    put("logo", "topbuzz")
                    put("original_channel", AppHolder.appHost.channel)
                    put("release_build", "v14.3.0-${AppHolder.appHost.channel}-e3622685")
                }
            }
        }

    /**
     * Returns the network operator code in lower case, or "" when no TelephonyManager is
     * available.
     */
    fun Context.simOperator(): String =
        (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperator.orEmpty().lowercase(Locale.getDefault())

    /**
     * Returns the SIM country code in lower case, e.g. "jp", or "" when no TelephonyManager is
     * available.
     */
    fun Context.simCountryIso(): String =
        (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.simCountryIso.orEmpty().lowercase(Locale.getDefault())

    fun addRequestMetrics(qn: AppHttpRequestInfo?, logExtra: JSONObject?) {
        // Nothing is written unless both the request info and the target JSON exist.
        if (qn == null || logExtra == null) return
        // Bandwidth fields are written first and guarded by their own catch, so a failure there
        // cannot stop the timings below.
        addBandwidthInfo(logExtra)

        try {
            // clientType 0 is labelled Cronet. Every other value is labelled as the OkHttp client
            // and gets only the shared fields.
            val cronet = qn.clientType == 0
            logExtra.put("requestStart", qn.requestStart)
            logExtra.put("responseBack", qn.responseBack)
            logExtra.put("completeReadResponse", qn.completeReadResponse)
            logExtra.put("requestEnd", qn.requestEnd)
            logExtra.put("recycleCount", qn.recycleCount)
            logExtra.put("netClientType", if (cronet) "CronetClient" else "TTOkhttp3Client")

            if (cronet) {
                logExtra.put("timing_dns", qn.timingDns)
                logExtra.put("timing_connect", qn.timingConnect)
                logExtra.put("timing_ssl", qn.timingSsl)
                logExtra.put("timing_send", qn.timingSend)
                logExtra.put("timing_waiting", qn.timingWaiting)
                logExtra.put("timing_receive", qn.timingReceive)
                logExtra.put("timing_total", qn.timingTotal)
                logExtra.put("timing_isSocketReused", qn.timingIsSocketReused)
                logExtra.put("timing_totalSendBytes", qn.timingTotalSendBytes)
                logExtra.put("timing_totalReceivedBytes", qn.timingTotalReceivedBytes)
                logExtra.put("timing_remoteIP", qn.timingRemoteIp)
                logExtra.put("request_log", qn.requestLog)
                logExtra.put("appLevelRequestStart", qn.appLevelRequestStart)
            }

            // req_info is added only when present.
            qn.reqInfo?.let { logExtra.put("req_info", it) }

            logExtra.put("download", qn.download)
            logExtra.put("fallbackReason", qn.fallbackReason)
        } catch (e: JSONException) {
            // A JSONException stops the copying, but fields written before it stay in logExtra.
            e.printStackTrace()
        }
    }

    fun addBandwidthInfo(logExtra: JSONObject?) {
        if (logExtra == null) return
        try {
            with(ConnectionClassManager.getInstance()) {
                // Both bandwidth figures come from each manager's singleton at the moment of
                // logging.
                logExtra.put("nt_band_width", b())
            }

            with(CdnConnectionClassManager.getInstance()) {
                logExtra.put("cdn_nt_band_width", b())
            }

            with(AppConfig.getInstance(AppHolder.appHost.app)) {
                logExtra.put("cronet_open", isChromiumOpen)
                // These two flags are constants, unlike cronet_open, which is read from AppConfig.
                logExtra.put("cronet_plugin_install", true)
                logExtra.put("cronet_crash", false)
            }
        } catch (e: Throwable) {
            // Any throwable is swallowed after logging, leaving whatever fields were already
            // written.
            e.printStackTrace()
        }
    }

    fun isFirstBoot(): Boolean = firstBoot

    /**
     * The common parameters an effect platform request carries: the app's.
     */
    fun getParams(config: EffectConfiguration): HashMap<String, String> = HashMap(commonParams())

    /**
     * Delegates to getParams, giving a new mutable HashMap copy of the common parameters.
     */
    fun build(config: EffectConfiguration): HashMap<String, String> = getParams(config)
}
