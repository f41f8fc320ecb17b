package unnamed

/**
 * The process's push service: configured once during Application creation, then started with the
 * device's ids once they are known.
 */
class PushServiceManager private constructor() {
    @Volatile
    var configuration: PushConfiguration? = null
        private set

    @Volatile
    var deviceId: String? = null
        private set

    @Volatile
    var installId: String? = null
        private set

    @Volatile
    var clientUdid: String? = null
        private set

    fun initOnApplication(configuration: PushConfiguration) {
        this.configuration = configuration
        PushSupport.getInstance().init(configuration, CommonParamsProvider(configuration))
    }

    /**
     * Registers this device with the push service under the given ids.
     */
    fun start(deviceId: String?, installId: String?, clientUdid: String?) {
        this.deviceId = deviceId
        this.installId = installId
        this.clientUdid = clientUdid
    }

    companion object {
        private val INSTANCE = PushServiceManager()

        @JvmStatic
        fun get(): PushServiceManager = INSTANCE
    }
}
