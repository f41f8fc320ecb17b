/*
 * Builds and caches the app's networking objects on first use: a shared Retrofit utility, a
 * network stack initializer, one ApiClient per service host and a request helper. Each shared
 * object is looked up in ServiceCache first and stored there when newly built. init must run
 * before any of these is read, because building them reads appScopeDependProvider.
 */
package unnamed

import android.content.Context
import com.bytedance.common.ttnet.apiclient.ISsRetrofitUtils
import com.bytedance.common.ttnet.apiclient.http.TTNetHttpInterface
import com.bytedance.common.ttnet.apiclient.interceptor.ServerTimeInterceptor
import com.bytedance.common.ttnet.depend.ITTNetManagerDependProvider
import com.bytedance.common.ttnet.initialize.TTNetInitializer
import com.bytedance.ttnet.TTNetInit

object NetworkConfig {
    private lateinit var appContext: Context
    private lateinit var appScopeDependProvider: ITTNetManagerDependProvider

    /**
     * If read before init, the unset lateinit provider throws here.
     */
    val retrofitUtils: ISsRetrofitUtils by lazy {
        ServiceCache.getService<ISsRetrofitUtils>()
            ?: RetrofitUtilsImpl(appScopeDependProvider.provideSSRetrofitProvider(), appScopeDependProvider.provideAppContext())
                .also { ServiceCache.putService(ISsRetrofitUtils::class.java, it) }
    }

    val ttnetInitializer: TTNetInitializer by lazy {
        ServiceCache.getService<TTNetInitializer>()
            ?: TTNetBootstrap(appScopeDependProvider)
                .also { ServiceCache.putService(TTNetInitializer::class.java, it) }
    }

    /**
     * The service is created on the bare host, while ApiClient also gets the host with apiPrefix
     * appended.
     */
    val isubClient: ApiClient by lazy {
        ApiClient("https://sub.service.example${apiPrefix}", retrofitUtils.createApiService("https://sub.service.example", TTNetHttpInterface::class.java))
    }

    val iClient: ApiClient by lazy {
        ApiClient("https://main.service.example${apiPrefix}", retrofitUtils.createApiService("https://main.service.example", TTNetHttpInterface::class.java))
    }

    private val logClient: ApiClient by lazy {
        ApiClient("https://logging.service.example${apiPrefix}", retrofitUtils.createApiService("https://logging.service.example", TTNetHttpInterface::class.java))
    }

    val ichannelClient: ApiClient by lazy {
        ApiClient("https://channel.service.example${apiPrefix}", retrofitUtils.createApiService("https://channel.service.example", TTNetHttpInterface::class.java))
    }

    private val vasClient: ApiClient by lazy {
        ApiClient("https://extras.service.example${apiPrefix}", retrofitUtils.createApiService("https://extras.service.example", TTNetHttpInterface::class.java))
    }

    val httpClient: SsApiRequester by lazy {
        ServiceCache.getService<SsApiRequester>()
            ?: SsApiRequester(retrofitUtils)
                .also { ServiceCache.putService(SsApiRequester::class.java, it) }
    }

    /**
     * This uses the same cache key as httpClient, so whichever is read first builds the instance
     * and the other gets that cached one.
     */
    private val httpClientAlt: SsApiRequester by lazy {
        ServiceCache.getService<SsApiRequester>()
            ?: SsApiRequester(retrofitUtils)
                .also { ServiceCache.putService(SsApiRequester::class.java, it) }
    }

    /**
     * Unlike the lazy clients, this is computed as soon as the object is first accessed, so the
     * crash reporter holder must be ready by then.
     */
    val apiPrefix: String = "/api/${AppHolder.CrashReporterHolder.get().versionCode}/"

    /**
     * Adds the server offset to the local clock. For example, an offset of 2000 and a local time
     * of 1000000 give 1002000.
     */
    fun currentServerTime(): Long = ServerTimeInterceptor.getServerTimeOffset() + System.currentTimeMillis()

    fun isCronetInited(): Boolean = ttnetInitializer.isCronetInited()

    fun init(context: Context, provider: ITTNetManagerDependProvider) {
        // The application context is kept rather than the caller's context, so no shorter-lived
        // context stays referenced.
        this.appContext = context.applicationContext
        this.appScopeDependProvider = provider
        TTNetInit.setTTNetDepend(provider.provideTTNetContextProvider())
        // This must come after the provider is assigned, because the first read of
        // ttnetInitializer builds it from that provider.
        ttnetInitializer.init(this.appContext)
    }
}
