/*
 * Gson-mapped main tab configuration. tabsMap pairs each listed tab name with its bean, keeping
 * the order of tabNames.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.common.bean.MainTabBean

data class MainTabsBean(
    @field:SerializedName(value = "default_tab") val defaultTab: String?,
    @field:SerializedName(value = "modify_time") val modifyTime: Long,
    @field:SerializedName(value = "stories") val story: MainTabBean?,
    @field:SerializedName(value = "tabs") val tabNames: List<String>?,
    @field:SerializedName(value = "video") val video: MainTabBean?
) {
    /**
     * Only "video" and "stories" are kept and other names are dropped, and a null tabNames gives
     * an empty map. A listed tab whose bean is null throws NullPointerException.
     */
    val tabsMap: Map<String, MainTabBean>
        get() = tabNames?.mapNotNull {
            when (it) {
                "video" -> it to video!!
                "stories" -> it to story!!
                else -> null
            }
        }?.associate { it } ?: mapOf()
}
