package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.bytedance.common.util.R

/**
 * Reads colors and the light or dark mode from a theme.
 */
object ThemeUtils {

    /**
     * The color the theme gives attr, or defaultColor when there is no theme or it has none.
     */
    @JvmStatic
    @ColorInt
    fun resolveColorAttr(theme: Resources.Theme?, @AttrRes attr: Int, @ColorInt defaultColor: Int): Int {
        theme ?: return defaultColor
        val value = TypedValue()
        if (!theme.resolveAttribute(attr, value, true)) {
            return defaultColor
        }
        return if (value.resourceId != 0) {
            theme.resources.getColor(value.resourceId, theme)
        } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            value.data
        } else {
            defaultColor
        }
    }

    @JvmStatic
    @ColorInt
    fun resolveThemeColor(theme: Resources.Theme?, @AttrRes attr: Int, @ColorInt defaultColor: Int): Int =
        resolveColorAttr(theme, attr, defaultColor)

    /**
     * The color of attr in the context's theme; 0 when the theme has none.
     */
    @JvmStatic
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = resolveColorAttr(context.theme, attr, 0)

    /**
     * 1 for a light theme, -1 for a dark one, as the theme's android:isLightTheme says.
     */
    @JvmStatic
    fun getThemeMode(theme: Resources.Theme): Int {
        val attrs = theme.obtainStyledAttributes(intArrayOf(android.R.attr.isLightTheme))
        val light = attrs.getBoolean(0, true)
        attrs.recycle()
        return if (light) 1 else -1
    }
    /**
     * Two turning circles when the theme gives the loading circles a color, else the plain
     * progress bar.
     */
    @JvmStatic
    fun getProgressStyle(theme: Resources.Theme?): ProgressStyle {
        val value = TypedValue()
        return if (theme != null && theme.resolveAttribute(R.attr.leftCircleColor, value, true)) {
            ProgressStyle.TWO_CIRCLE_ROTATE
        } else {
            ProgressStyle.CIRCLE_PROGRESS_BAR
        }
    }

    @JvmStatic
    @ColorInt
    fun getLoadingLeftColor(theme: Resources.Theme?): Int = resolveColorAttr(theme, R.attr.leftCircleColor, 0xFF666666.toInt())

    @JvmStatic
    @ColorInt
    fun getLoadingRightColor(theme: Resources.Theme?): Int = resolveColorAttr(theme, R.attr.rightCircleColor, 0xFFBBBBBB.toInt())
}
