package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Values stay at zero and empty strings until set. The url fields are val, so nothing in this
 * class changes them. Built by the room's serial guide, it holds the guide's steps and when the
 * guide closes by itself (autoDismissDelay, once the last step shows; forceDismissDelay, in any
 * case; 0 for never).
 */
class GuideConfig(
    val guideItems: List<GuideItem> = emptyList(),
    val autoDismissDelay: Long = 0L,
    val forceDismissDelay: Long = 0L,
) {
    @SerializedName("pv_ctr")
    private var pvCtr: Float = 0.0f

//    引导频控
    @SerializedName("guide_show_freq")
    private var guideShowFreq: Long = 0

//    左侧样本url
    @SerializedName("left_demo_url")
    private val leftDemoUrl: String = ""


//    右侧样本url
    @SerializedName("right_demo_url")
    private val rightDemoUrl: String = ""

//    引导规则页 url
    @SerializedName("guide_rule_url")
    private val guideRuleUrl: String = ""

    fun getGuideRuleUrl(): String {
        return guideRuleUrl
    }

    fun getGuideShowFreq(): Long {
        return guideShowFreq
    }

    fun getLeftDemoUrl(): String {
        return leftDemoUrl
    }

    fun getPvCtr(): Float {
        return pvCtr
    }

    fun getRightDemoUrl(): String {
        return rightDemoUrl
    }
}
