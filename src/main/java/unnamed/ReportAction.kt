package unnamed

import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.action.api.bean.ActionSender
import com.bytedance.buzzvideo.action.api.bean.IAction

/**
 * A report sent to feedback/report_json: [targetType] is what is reported ("article",
 * "comment", "user"), [content] the reason the user typed, if any.
 */
abstract class ReportAction(
    override val activity: FragmentActivity?,
    override var status: Boolean,
    override val sender: ActionSender,
    val targetType: String,
    var content: String?
) : IAction<ActionSender> {
    override var failedReason: String = ""
    override var tips: String = ""

    abstract val eventParams: Map<String, Any>

    fun getCommonParams(): MutableMap<String, Any> = mutableMapOf("target_type" to targetType)

    fun toBody(): MutableMap<String, Any> = eventParams.toMutableMap()
}
