/*
 * Groups three interfaces that fix the generic parameter of two NetworkParams hooks to
 * AppHttpRequestInfo and extend its command listener.
 */
package com.bytedance.common.ttnet.apiclient

import com.bytedance.frameworks.baselib.network.http.NetworkParams

import unnamed.AppHttpRequestInfo

interface SSNetworkParams {

    interface SSCommandListener : NetworkParams.CommandListener

    interface SSMonitorProcessHook : NetworkParams.MonitorProcessHook<AppHttpRequestInfo>

    interface SSApiProcessHook : NetworkParams.ApiProcessHook<AppHttpRequestInfo>
}
