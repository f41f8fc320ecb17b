/*
 * Declares two Retrofit factories: a service for a base URL, and a Retrofit built with
 * interceptors and a converter factory.
 */
package com.bytedance.common.ttnet.apiclient

import com.bytedance.retrofit2.Converter
import com.bytedance.retrofit2.Retrofit
import com.bytedance.retrofit2.intercept.Interceptor

interface ISsRetrofitUtils {
    fun <S> createApiService(baseUrl: String?, serviceClass: Class<S>?): S

    fun createOkRetrofit(baseUrl: String?, interceptors: List<@JvmSuppressWildcards Interceptor?>?, factory: Converter.Factory?): Retrofit?
}
