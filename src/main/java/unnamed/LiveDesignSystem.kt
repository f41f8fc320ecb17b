package unnamed

import com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting

/**
 * The host's design system setting as the live screens see it; LiveApi.updateDesignSystemSetting
 * hands it in, and the live screens read the result through DesignSystemSettings.enabled.
 */
object LiveDesignSystem {
    @JvmStatic
    var designSystemSetting: DesignSystemSetting? = null
        set(value) {
            field = value
            DesignSystemSettings.enabled = value?.useNewBrandColor() == true
        }
}
