/*
 * Redirects outgoing requests for a fixed set of hosts to domains supplied at runtime. Each host
 * maps to a short alias, and the alias looks up a replacement in DomainManager.domainMap. Every
 * other URL, including one that fails to parse, is sent unchanged.
 */
package com.bytedance.common.ttnet.apiclient.interceptor

import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Request
import com.bytedance.retrofit2.intercept.Interceptor
import java.net.URI
import unnamed.AppHolder
import unnamed.DomainManager
import unnamed.DomainTarget
import unnamed.UriUtils

class UrlDomainInterceptor : Interceptor {

    private val hostAliases = mapOf(
        "i.isnssdk.com" to "i",
        "isub.isnssdk.com" to "isub",
        "ichannel.isnssdk.com" to "ichannel",
        "log.isnssdk.com" to "log",
        "vas.isnssdk.com" to "vas"
    )

    private fun rewriteUrl(url: String): String {
        try {
            val uri = URI.create(url)
            val host = uri.host ?: return url
            val port = uri.port
            val scheme = uri.scheme

            // This host is never rewritten, even though it has no entry in the alias map.
            if (host == "dm.isnssdk.com") {
                return url
            }

            // Both an unknown host and an alias with a missing or empty domain fall through to
            // returning the original URL. The replacement keeps the original port and scheme and
            // is built by UriUtils.resolveUri.
            val matchedDomain = hostAliases[host]
                ?.let { DomainManager.domainMap[it] }
                ?.takeIf { it.isNotEmpty() }
                ?: return url

            val target = DomainTarget(matchedDomain, port, scheme)
            return UriUtils.resolveUri(uri, target).toString()
        } catch (e: Exception) {
            AppHolder.getCrashReporter().safeLogException(e)
        }

        return url
    }

    /**
     * A null request passes through as null. Otherwise the request is copied with only its URL
     * swapped.
     */
    private fun rewriteRequest(request: Request?): Request? {
        return request?.let {
            val builder = it.newBuilder()
            builder.url(rewriteUrl(it.url))
            builder.build()
        }
    }

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        return chain.proceed(rewriteRequest(chain.request()))
    }
}
