package unnamed

import com.bytedance.common.appinst.IApp
import com.bytedance.common.ttnet.apiclient.ISsRetrofitUtils
import com.bytedance.common.ttnet.depend.ISsRetrofitDependProvider
import com.bytedance.retrofit2.Converter
import com.bytedance.retrofit2.Retrofit
import com.bytedance.retrofit2.intercept.Interceptor
import java.util.concurrent.ConcurrentHashMap

/**
 * One Retrofit per base url, built on first use with the provider's API interceptors and the Gson
 * converters; services for the same base url share it.
 */
class RetrofitUtilsImpl(private val dependProvider: ISsRetrofitDependProvider, private val app: IApp) : ISsRetrofitUtils {

    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    override fun <S> createApiService(baseUrl: String?, serviceClass: Class<S>?): S {
        val retrofit = retrofits.getOrPut(baseUrl!!) {
            createOkRetrofit(baseUrl, dependProvider.provideApiInterceptor(), GsonConverterFactory.createDefault())!!
        }
        return retrofit.create(serviceClass!!)
    }

    override fun createOkRetrofit(baseUrl: String?, interceptors: List<@JvmSuppressWildcards Interceptor?>?, factory: Converter.Factory?): Retrofit? {
        val builder = Retrofit.Builder().baseUrl(baseUrl)
        interceptors?.filterNotNull()?.forEach { builder.addInterceptor(it) }
        factory?.let { builder.addConverterFactory(it) }
        return builder.build()
    }
}
