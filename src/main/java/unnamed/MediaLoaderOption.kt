/*
 * Tunable options for a media data loader that Gson can map from settings JSON, with a defaults
 * instance supplied to the settings framework through create().
 */
package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses it, so
 * keys missing from the JSON keep the values below rather than becoming zero. Each field maps to
 * the DATALOADER_KEY name in its SerializedName, and all fields are mutable vars.
 */
data class MediaLoaderOption(
    @SerializedName("DATALOADER_KEY_INT_MAXCACHESIZE")
    var cacheSize: Int = 100,

    /* RW(接收和发送)超时设置 */
    @SerializedName("DATALOADER_KEY_INT_RWTIMEOUT")
    var rwTimeout: Int = 10,

    /* open超时 */
    @SerializedName("DATALOADER_KEY_INT_OPENTIMEOUT")
    var openTimeout: Int = 10,

    /* dataloader并发数 */
    @SerializedName("DATALOADER_KEY_INT_PARALLEL_NUM")
    var parallelNum: Int = -1,

    // socket reuse
    @SerializedName("DATALOADER_KEY_INT_ENABLE_SOCKET_REUSE")
    var socketReuse: Int = 1,

    @SerializedName("DATALOADER_KEY_INT_ENABLE_EXTERN_DNS")
    var externDNS: Int = 1,

    @SerializedName("DATALOADER_KEY_INT_ENABLE_SOCKET_IDLE_TIMEOUT")
    var socketIdleTimeout: Int = 60,

    @SerializedName("DATALOADER_KEY_INT_MAIN_DNS_TYPE")
    var dnsType: Int = 0,

    @SerializedName("DATALOADER_KEY_INT_BACKUP_DNS_TYPE")
    var backupDnsType: Int = 3,

    @SerializedName("DATALOADER_KEY_INT_DNS_MAIN_DELAYED_USE_BACKUP_TIME")
    var delayUseBackupDns: Int = 1,

    @SerializedName("DATALOADER_KEY_INT_TRYCOUNT")
    var tryCount: Int = 3,

    @SerializedName("DATALOADER_KEY_INT_PRELOAD_STRAGETY")
    var preloadStrategy: Int = 1,

    @SerializedName("DATALOADER_KEY_INT_CHECKSUM_LEVEL")
    var checkSumLevel: Int = 0,

    /* 默认为0 */
    @SerializedName("DATALOADER_KEY_INT_PRELOAD_WAIT_LIST_TYPE")
    var preloadWaitListType: Int = 0,

    /* 是否启动preconnect */
    @SerializedName("DATALOADER_KEY_INT_ENABLE_PRECONNECT")
    var enablePreconnect: Int = 0,

    /* 预连接的ip数量 */
    @SerializedName("DATALOADER_KEY_INT_PRECONNECT_NUM")
    var preconnectNum: Int = 3,

    /* 是否开启mdl协议 */
    @SerializedName("DATALOADER_KEY_SET_MDL_PROTOCOL_ENABLE")
    var mdlProtocol: Int = 0,

    @SerializedName("DATALOADER_KEY_INT_ENABLE_BENCHMARK_IO")
    var benchmarkIO: Int = 0,

    /* 速度系数值 */
    @SerializedName("DATALOADER_KEY_INT_SPEED_COEFFICIENTVALUE")
    var speedCoefficient: Int = 0,

    @SerializedName("DATALOADER_KEY_INT_ENCRYPT_VERSION")
    var encryptVersion: Int = 0,

    /* 设置 HeartBeat timeout 时间 */
    @SerializedName("DATALOADER_KEY_HEART_BEAT_INTERVAL")
    var heartBeatInterval: Int = 0,

    /* 单个域名ip的最大数量，-1表示默认不生效 */
    @SerializedName("DATALOADER_KEY_INT_MAX_IP_COUNT")
    var maxIpCount: Int = -1,

    /* -1表示默认不生效 */
    @SerializedName("DATALOADER_KEY_INT_ENABLE_IP_BUCKET")
    var ipBucket: Int = -1
) : IDefaultValueProvider<MediaLoaderOption> {

    // Returns a new instance with every default on each call, so callers never share one default
    // object.
    override fun create(): MediaLoaderOption = MediaLoaderOption()
}
