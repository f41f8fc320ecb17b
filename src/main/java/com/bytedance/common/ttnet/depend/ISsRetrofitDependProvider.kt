/*
 * Declares a source of the interceptors applied to API requests.
 */
package com.bytedance.common.ttnet.depend

import com.bytedance.retrofit2.intercept.Interceptor

interface ISsRetrofitDependProvider {

    fun provideApiInterceptor(): List<Interceptor>

}
