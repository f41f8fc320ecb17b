package unnamed

import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig
import com.bytedance.i18n.calloflayer.core.view.ILayerView
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * Asks an old user whose system notifications are off to turn them on (the push setting's
 * old_user_try_again guide). The layer ends when the guide dialog goes away.
 */
class PushGuideLayer : ILayerView {
    override var layerType: Int = 89
    override val viewName: String = "push_guide"
    override var showConfig: ILayerViewConfig = DefaultLayerViewConfig()
    override var showPaths: List<String> = listOf("main_activity")

    override fun canShow(): Boolean {
        val settingApi = ClaymoreServiceLoader.loadService(SettingApi::class.java)
        return settingApi.pushSetting.getPushGuideSetting()?.showPushSystemSettingGuide == true &&
            !settingApi.getPushEnable(SettingApi.PushSettingType.SYSTEM)
    }

    override fun onLayerViewShow() {
        val activity = AppFrontBackHelper.activity as? FragmentActivity
        if (activity == null) {
            ConfigRegistry.reportError(this)
            return
        }
        val dialog = PushSystemSettingGuideDialog()
        dialog.show(activity.supportFragmentManager, "PushSystemSettingDialogFragment")
        dialog.doOnDestroy { ConfigRegistry.hideLayer(this) }
    }

    override fun onLayerViewHide() {
    }
}
