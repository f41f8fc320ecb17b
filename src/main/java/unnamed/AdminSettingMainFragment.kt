package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdkapi.depend.model.live.Room

/**
 * The room manager's main page: the moderators, muted and kicked-out lists and the comment settings,
 * each row handing its action to the container.
 */
class AdminSettingMainFragment(private val room: Room, private val onAction: (RoomManagerAction) -> Unit) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.ttlive_fragment_admin_setting_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.manager_list).setOnClickListener { onAction(RoomManagerAction.MANAGER) }
        view.findViewById<View>(R.id.mute_list).setOnClickListener { onAction(RoomManagerAction.MUTE) }
        view.findViewById<View>(R.id.kick_out_list).setOnClickListener { onAction(RoomManagerAction.KICK_OUT) }
        view.findViewById<View>(R.id.comment_settings).setOnClickListener { onAction(RoomManagerAction.COMMENT_SETTINGS) }
    }
}
