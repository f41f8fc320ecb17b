package unnamed

import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.action.api.bean.ActionSender
import com.bytedance.buzzvideo.action.api.bean.IAction

/**
 * An action sent to action/push: [state] is the action name ("digg", "bury", "follow", ...) and
 * [type] what it acts on ("article", "comment", "user"). The body holds one params map per target.
 */
abstract class BaseAction<T : ActionSender>(
    override val activity: FragmentActivity?,
    override var status: Boolean,
    override val sender: T,
    val state: String,
    val type: String,
    private val extra: Map<String, Any>?
) : IAction<T> {
    override var failedReason: String = ""
    override var tips: String = ""

    fun buildBaseParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>("action" to state, "type" to type)
        extra?.let { params.putAll(it) }
        return params
    }

    fun putItemId(params: MutableMap<String, Any>, itemId: Long) {
        params["group_id"] = itemId
        params["item_id"] = itemId
    }

    open fun buildParams(): List<Map<String, Any>> {
        val params = buildBaseParams()
        params["id"] = id
        return listOf(params)
    }

    fun toBody(): List<Map<String, Any>> = buildParams()
}
