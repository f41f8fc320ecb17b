package unnamed

import org.json.JSONObject

/**
 * What the network client measured of one request: which client ran it (0 Cronet), its stage
 * times, the Cronet timings and the request's own log.
 */
class RequestMetrics {
    var clientType: Int = -1
    var requestStart: Long = 0
    var responseBack: Long = 0
    var completeReadResponse: Long = 0
    var requestEnd: Long = 0
    var recycleCount: Int = 0
    var timingDns: Long = -1
    var timingConnect: Long = -1
    var timingSsl: Long = -1
    var timingSend: Long = -1
    var timingWaiting: Long = -1
    var timingReceive: Long = -1
    var timingTotal: Long = -1
    var timingIsSocketReused: Boolean = false
    var timingTotalSendBytes: Long = -1
    var timingTotalReceivedBytes: Long = -1
    var timingRemoteIp: String? = null
    var requestLog: String? = null
    var appLevelRequestStart: Long = 0
    var reqInfo: JSONObject? = null
    var download: Boolean = false
    var fallbackReason: String? = null
}
