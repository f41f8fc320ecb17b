package unnamed

/**
 * Values stay at zero and empty strings until set. The url fields are val, so nothing in this
 * class changes them.
 */
class GuideConfig {
    @zx8("pv_ctr")
    private var pvCtr: Float = 0.0f

//    引导频控
    @zx8("guide_show_freq")
    private var guideShowFreq: Long = 0

//    左侧样本url
    @zx8("left_demo_url")
    private val leftDemoUrl: String = ""


//    右侧样本url
    @zx8("right_demo_url")
    private val rightDemoUrl: String = ""

//    引导规则页 url
    @zx8("guide_rule_url")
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
