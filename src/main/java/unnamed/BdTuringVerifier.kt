/*
 * Connects a verification SDK to the IBdTruing interface. A lazily built TuringConfig carries the
 * host app's identity, region and an HttpClient that sends the SDK's requests through
 * NetworkConfig.httpClient. Building that config also initializes the BdTuringApi singleton.
 * showVerifyDialog needs a live foreground activity: it reads the intent's "position" extra,
 * reports a start event, sets the scene and runs verify, reporting the outcome before passing it
 * to the caller's callback. The first read of bdTuringApi triggers initialization, so no separate
 * setup call is needed.
 */
package unnamed

import android.content.Context
import com.bytedance.bdturing.BdTuringCallback
import com.bytedance.bdturing.EventClient
import com.bytedance.bdturing.net.HttpClient
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.retrofit2.mime.TypedByteArray
import com.ss.android.account.dbtring.IBdTruing
import org.json.JSONObject

class BdTuringVerifier : IBdTruing {

    /**
     * Runs once, on the first read of bdTuringApi; the result of init becomes the lazy value, so
     * init must return the BdTuringApi instance the property exposes.
     */
    private val apiLazy = lazy {
        val builder = TuringConfig.Builder()

        builder.apply {
            setAppId(AppHolder.host().appId.toString())
            setDeviceId(TeaAgent.deviceId())
            setInstallId(TeaAgent.getInstallId())
            setAppName(AppHolder.host().appName)
            setVersion(AppHolder.host().version)
            setLanguage("ja")
            setChannel(AppHolder.host().channel)
            setRegion(TuringConfig.Region.REGION_USA_EAST)
            setEventClient(object : EventClient {
                override fun onEvent(eventName: String?, params: JSONObject?) {
                    if (eventName.isNullOrEmpty()) {

                    }
                }
            })

            setHttpClient(object : HttpClient {
                override fun get(
                    url: String, headers: Map<String, String>?
                ): ByteArray {
                    // The SDK expects raw bytes, so the String response is encoded back with
                    // CharsetConstants.charset.
                    return NetworkConfig.httpClient.fetchString(
                        url, null, -1, HeaderUtils.toHeaders(headers)
                    ).toByteArray(CharsetConstants.charset)
                }

                override fun post(
                    url: String, headers: Map<String, String>?, body: ByteArray
                ): ByteArray {
                    // The last matching header wins
                    val contentType = headers?.entries?.lastOrNull {
                        // Matches regardless of case, so "content-type" counts too; with null
                        // headers or no match, TypedByteArray gets a null content type.
                        it.key.equals("Content-Type", ignoreCase = true)
                    }?.value
                    val typedBytes = TypedByteArray(contentType, body)
                    return NetworkConfig.httpClient.postBody(
                        url, typedBytes, -1, HeaderUtils.toHeaders(headers)
                    ).toByteArray(CharsetConstants.charset)
                }
            })
        }

        val turingConfig = builder.build(AppHolder.host().app)

        BdTuringApi.getInstance().init(turingConfig)
    }

    /**
     * Always reports success; the real setup happens lazily on first use of bdTuringApi.
     */
    override fun init(context: Context?): Boolean = true

    override fun forceDisable(): Boolean = false


    override fun showVerifyDialog(
        scene: Int,
        callback: IBdTruing.IAccountBdTuringCallback?
    ) {
        val currentActivity = AppFrontBackHelper.activity
        // Without a usable activity the caller gets onFail at once and verify is never started.
        if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
            callback?.onFail()
            return
        }

        val spanPosition =
            currentActivity.intent?.getStringExtra("position")

        EmailRegisterTracker.reportStart(spanPosition, currentActivity.intent)

        // This is the first read of bdTuringApi, so on the first call it builds and initializes
        // the API; if config is null the scene is skipped but verify still runs.
        bdTuringApi.config?.scene = scene

        bdTuringApi.verify(
            currentActivity, 2,
            object : BdTuringCallback {
                override fun onSuccess(code: Int, extra: JSONObject?) {
                    EmailRegisterTracker.reportResult(
                        spanPosition, "success", null,
                        currentActivity.intent
                    )
                    callback?.onSuccess()
                }

                // The SDK's failure code is reported as a string alongside the "fail" result.
                override fun onFail(code: Int, extra: JSONObject?) {
                    EmailRegisterTracker.reportResult(
                        spanPosition, "fail", code.toString(),
                        currentActivity.intent
                    )
                    callback?.onFail()
                }
            })
    }

    val bdTuringApi: BdTuringApi
        get() = apiLazy.value
}
