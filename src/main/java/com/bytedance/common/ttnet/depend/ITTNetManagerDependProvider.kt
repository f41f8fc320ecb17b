/*
 * Gathers in one interface the outside objects that network setup needs. These are the TTNet
 * dependency, the interceptor source, the request and monitor hooks, a command listener and the
 * app object, along with a flag on whether a cookie handler is needed.
 */
package com.bytedance.common.ttnet.depend

import com.bytedance.common.appinst.IApp
import com.bytedance.common.ttnet.apiclient.SSNetworkParams.SSApiProcessHook
import com.bytedance.common.ttnet.apiclient.SSNetworkParams.SSCommandListener
import com.bytedance.common.ttnet.apiclient.SSNetworkParams.SSMonitorProcessHook
import com.bytedance.ttnet.ITTNetDepend

// 用于提供一些依赖
interface ITTNetManagerDependProvider {

    fun provideTTNetContextProvider(): ITTNetDepend

    fun provideSSRetrofitProvider(): ISsRetrofitDependProvider

    fun provideNeedSetCookieHandlerBool(): Boolean

    fun provideApiProcessHook(): SSApiProcessHook

    fun provideMonitorProcessHook(): SSMonitorProcessHook

    fun provideCommandListener(): SSCommandListener

    fun provideAppContext(): IApp
}
