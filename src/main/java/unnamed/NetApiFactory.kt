package unnamed

import android.net.Uri

/**
 * Builds a retrofit API for the host of the given URL.
 */
object NetApiFactory {
    fun <S> create(url: String, serviceClass: Class<S>): S {
        val uri = Uri.parse(url)
        return NetworkConfig.retrofitUtils.createApiService("${uri.scheme}://${uri.authority}", serviceClass)
    }
}
