package unnamed

import android.widget.LinearLayout
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarBehavior
import com.bytedance.ies.sdk.widgets.DataCenter
import java.util.EnumMap

/**
 * The room toolbar's registry: the data center of the room whose toolbar is loaded, the button
 * behaviors registered for it, and one ToolbarManager for each place buttons are shown.
 */
class DataCenterHolder private constructor() {
    private var dataCenter: DataCenter? = null
    private val behaviors = EnumMap<ActionType3, IToolbarBehavior>(ActionType3::class.java)
    private val managers = EnumMap<ToolbarSource, ToolbarManager>(ToolbarSource::class.java)

    fun getDataCenter(): DataCenter? = dataCenter

    fun setDataCenter(dataCenter: DataCenter?) {
        this.dataCenter = dataCenter
    }

    fun registerBehavior(type: ActionType3, behavior: IToolbarBehavior) {
        behaviors[type] = behavior
    }

    /**
     * Shows the registered buttons among actions in container, in the order of actions; what was
     * bound for source before is cleared first.
     */
    fun bind(container: LinearLayout, actions: List<ActionType3>, style: ToolbarIconStyle, source: ToolbarSource) {
        clear(source)
        managers[source] = ToolbarManager(dataCenter, container, actions, style, behaviors)
    }

    fun clear(source: ToolbarSource) {
        managers.remove(source)?.clearButtons()
    }

    companion object {
        @JvmField
        val INSTANCE = DataCenterHolder()

        @JvmField
        val instance = INSTANCE

        fun getDataCenter(): DataCenter? = INSTANCE.getDataCenter()
    }
}
