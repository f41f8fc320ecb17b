package unnamed

import com.bytedance.buzzvideo.data.widget.IBuzzFollowButtonColor
import com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting

/**
 * The follow button's colour follows the design-system setting.
 */
class BuzzFollowButtonColorImpl : IBuzzFollowButtonColor {
    override fun useNewBrandColor(): Boolean =
        SettingsManager.obtain(DesignSystemSetting::class.java).useNewBrandColor()
}
