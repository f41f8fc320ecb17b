/*
 * Supplies the settings framework's default: prediction off and no page url.
 */
package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class LivePredictionSettingBuilder : IDefaultValueProvider<LivePredictionSetting> {
    override fun create(): LivePredictionSetting = LivePredictionSetting()
}
