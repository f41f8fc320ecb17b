package unnamed

import android.content.Context
import android.net.Uri
import com.bytedance.retrofit2.client.Header
import com.ss.android.account.token.TTTokenInterceptor
import com.ss.android.token.TTTokenConfig

/**
 * The session-token headers for the app's own hosts, as the token config set at init names them.
 */
object HeaderUtils {
    @Volatile
    private var config: TTTokenConfig? = null

    @JvmStatic
    fun init(context: Context, config: TTTokenConfig) {
        this.config = config
    }

    /**
     * The token header for the given url, or null when the token is off, no token has come yet or
     * the url's host is not one of the token hosts.
     */
    @JvmStatic
    fun parse(url: String?): Map<String, String>? {
        val config = config ?: return null
        val token = TTTokenInterceptor.getToken() ?: return null
        val host = url?.let { Uri.parse(it).host } ?: return null
        if (!config.isTokenEnabled || config.hostList.none { host.endsWith(it) }) {
            return null
        }
        return mapOf(TTTokenInterceptor.TOKEN_HEADER to token)
    }

    /**
     * The given name-value headers as request headers; none for null.
     */
    @JvmStatic
    fun toHeaders(headers: Map<String, String>?): List<Header> =
        headers?.map { (name, value) -> Header(name, value) } ?: emptyList()
}
