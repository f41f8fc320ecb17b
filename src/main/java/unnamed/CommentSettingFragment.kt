package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.bytedance.android.live.base.model.user.User
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.blockword.BlockWordView
import com.bytedance.android.livesdkapi.depend.model.live.Room

/**
 * The room manager's comment settings: the anchor's blocked words (BlockWordView), which learns from
 * the container whether the keyboard is open.
 */
class CommentSettingFragment(private val room: Room, private val user: User?, private val isAnchor: Boolean,
                             private val onBack: () -> Unit) : Fragment() {
    private var keyboardShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.ttlive_fragment_comment_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.room_manage_title_back).setOnClickListener { onBack() }
        val blockWordView = view.findViewById<BlockWordView>(R.id.block_word_view)
        blockWordView.setKeyBoardShow { keyboardShown }
        blockWordView.setCommonLogPara {
            mutableMapOf("room_id" to room.id.toString(), "anchor_id" to room.ownerUserId.toString(),
                    "user_id" to (user?.id ?: 0L).toString(), "admin_type" to if (isAnchor) "anchor" else "admin")
        }
        blockWordView.getBlockWordPresenter().fetchBlockWords()
    }

    fun onKeyboardToggled(shown: Boolean) {
        keyboardShown = shown
    }

    fun hideKeyboard() {
        val focused = activity?.currentFocus ?: view ?: return
        (focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
