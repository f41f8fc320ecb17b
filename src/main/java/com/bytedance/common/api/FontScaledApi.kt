/*
 * Lets a service supply a font scale factor and applies it to both the activity's and the
 * application's resources. setupFontSize loads the service and treats 0 as no override. It then
 * writes the factor into each configuration only where it differs, applying each change right
 * away.
 */
package com.bytedance.common.api

import androidx.fragment.app.FragmentActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import unnamed.AppHolder

interface FontScaledApi {
    fun getFontScaledFactor(): Float
    class FontScaledImpl : FontScaledApi{
        /**
         * Starts at 0, which setupFontSize treats as no override and returns early.
         */
        var scaledFactor :Float = 0f
        override fun getFontScaledFactor(): Float {
            return scaledFactor
        }
    }

    companion object FontScaleHelper {
        /**
         * With factor 1.3, activity scale 1.0 and app scale 1.3, only the activity configuration
         * is updated. Any exception, including a failed service load, is logged and swallowed.
         */
        fun FragmentActivity.setupFontSize() {
            try {
                val fontScaledFactor =
                    ClaymoreServiceLoader.loadService(FontScaledApi::class.java).getFontScaledFactor()
                if (fontScaledFactor == 0f) {
                    return
                }
                // 修改 Activity 的 fontScale
                val actConfig = resources.configuration
                if (fontScaledFactor != actConfig.fontScale) {
                    actConfig.fontScale = fontScaledFactor
                    // 使用 resources.updateConfiguration 让 fontScale 立即生效。
                    resources.updateConfiguration(actConfig, null)
                }
                // 修改 Application 的 fontScale。
                val appResources = AppHolder.getInstance().getApp().resources
                val appConfig = appResources.configuration
                if (fontScaledFactor != appConfig.fontScale) {
                    appConfig.fontScale = fontScaledFactor
                    // 使用 resources.updateConfiguration 让 fontScale 立即生效。
                    appResources.updateConfiguration(appConfig, null)
                }
            } catch (e: Exception) {
                AppHolder.getInstance().safeLogException(e)
            }
        }
    }

}
