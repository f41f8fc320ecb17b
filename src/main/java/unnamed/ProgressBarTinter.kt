/*
 * Tints a progress bar's indeterminate drawable with one of two colors, chosen by a design-system
 * setting read through a service loader.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Build
import android.widget.ProgressBar
import com.bytedance.buzzvideo.setting.api.R
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * 对 ProgressBar 进行着色，支持新旧颜色模式
 */
object ProgressBarTinter {

  /**
   * Read once on first use and cached for the process, so later changes to the setting are not
   * picked up.
   */
  private val newBrandColorLazy = lazy {
    ClaymoreServiceLoader.loadService(SettingApi::class.java)
        .designSystemSetting
        .useNewBrandColor()
  }

  fun useNewBrandColor(): Boolean = newBrandColorLazy.value

  fun ProgressBar.useDSColorIfNeed() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      indeterminateTintList = if (useNewBrandColor()) {
        ColorStateList.valueOf(getColorRes(R.color.N100_90))
      } else {
        ColorStateList.valueOf(getColorRes(R.color.white))
      }
    }
  }
}
