/*
 * Declares a source of one Interceptor, supplied through provideInterceptor.
 */
package com.bytedance.common.ttnet.depend

import com.bytedance.retrofit2.intercept.Interceptor

interface ISsRetrofitDebugInterceptorProvider {

    fun provideInterceptor(): Interceptor
}
