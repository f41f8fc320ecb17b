package unnamed

import com.bytedance.sdk.account.utils.IProjectMode
import com.ss.android.TTAccountConfig
import com.ss.android.TTAccountExtraConfig

/**
 * The account SDK's setup for this process: its config, extra config and project mode, as the
 * account init task gives them.
 */
object AccountSdk {
    @Volatile
    private var config: TTAccountConfig? = null

    @Volatile
    private var extraConfig: TTAccountExtraConfig? = null

    @Volatile
    private var projectMode: IProjectMode? = null

    @JvmStatic
    fun init(config: TTAccountConfig) {
        this.config = config
    }

    @JvmStatic
    fun setExtraConfig(config: TTAccountExtraConfig) {
        this.extraConfig = config
    }

    @JvmStatic
    fun setProjectMode(mode: IProjectMode) {
        this.projectMode = mode
    }
}
