/*
 * Gson-read red tip settings: a flag kept private, a category priority list and a style code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RedTipConfig(
    @SerializedName("red_tip_opt")
    private val redTipOpt: Boolean,
    @SerializedName("category_red_tip_priority")
    val categoryRedTipPriority: List<Long>,
    @SerializedName("red_tip_style")
    val redTipStyle: Int,
)
