package unnamed

import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * Whether the live screens use the new design system (brand colours); false until the host's
 * setting is handed to LiveDesignSystem.
 */
object DesignSystemSettings {
    @JvmField
    var enabled = false

    val isEnabled: Boolean
        get() = enabled

    @JvmStatic
    fun getDesignSystemSetting(): DesignSystemSetting =
        ClaymoreServiceLoader.loadService(SettingApi::class.java).designSystemSetting
}
