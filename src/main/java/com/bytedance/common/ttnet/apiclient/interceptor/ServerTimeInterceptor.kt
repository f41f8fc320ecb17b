/*
 * Records how far the server's clock is from the device clock, taken from successful responses
 * whose body parses as a JSON object containing "server_time". The offset is stored in preferences
 * under a fixed key and read back through the companion getter.
 */
package com.bytedance.common.ttnet.apiclient.interceptor

import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor
import org.json.JSONObject
import unnamed.AppHolder
import unnamed.PrefsUtils

class ServerTimeInterceptor : Interceptor {

    companion object {

        private const val SERVER_TIME_KEY = "SERVER_TIME_KEY"

        fun getServerTimeOffset(): Long {
            return PrefsUtils.getLong(SERVER_TIME_KEY, 0)
        }

        fun setServerTimeOffset(offset: Long) {
            PrefsUtils.putLong(SERVER_TIME_KEY, offset)
        }
    }

    /**
     * The response is always returned unchanged. A missing or non-numeric server_time only affects
     * the stored offset: the old value is kept and any parse failure goes to the crash reporter.
     */
    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful()) {
            val body = response.body() as? String
            if (body != null) {
                val json = runCatching { JSONObject(body) }.getOrNull()
                if (json != null && json.has("server_time")) {
                    try {
                        val serverTimeStr = json.optString("server_time")
                        // server_time is read as seconds and may be fractional, so "12.5" becomes
                        // 12500 ms. The stored offset is positive when the server clock is ahead
                        // of the device.
                        val serverTimeMs = (serverTimeStr.toDouble() * 1000).toLong()
                        val diff = serverTimeMs - System.currentTimeMillis()
                        setServerTimeOffset(diff)
                    } catch (e: Exception) {
                        AppHolder.getCrashReporter().safeLogException(e)
                    }
                }
            }
        }
        return response
    }

}
