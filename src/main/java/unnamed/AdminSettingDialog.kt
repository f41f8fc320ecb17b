/*
 * Shows a full-height, bottom-anchored dialog that hosts one of three child pages in a single
 * container: a main settings page, a list page and a comment-settings page. Clicks on the main
 * page arrive as RoomManagerAction values and are mapped to a list type or to the comment page.
 * The list and comment pages return to the main page through their callbacks. A layout listener on
 * the window detects the soft keyboard, records it in isCompact and forwards each change to the
 * comment page, and dismiss reads isCompact to hide the keyboard first.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bytedance.android.live.base.model.user.User
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.ies.sdk.widgets.DataCenter

class AdminSettingDialog(
        ctx: Context, mRoom: Room, user: User?, isAnchor: Boolean, private val dataCenter: DataCenter?
) : BaseDialogFragment2() {
    /**
     * Read once from the passed context at construction; the keyboard threshold is derived from
     * it.
     */
    private val screenHeight: Int = ctx.resources.displayMetrics.heightPixels
    /**
     * Each child page is created once per dialog and reused, so state set on it, such as the list
     * type, persists across page switches.
     */
    private val mainFragment: AdminSettingMainFragment = AdminSettingMainFragment(mRoom) { managerAction -> onSettingClick(managerAction) }
    private val listFragment: RoomManageListDialog = RoomManageListDialog(mRoom) { showMainPage() }
    private val guideFragment: CommentSettingFragment =
            CommentSettingFragment(mRoom, user, isAnchor) { showMainPage() }

    /**
     * True while the keyboard is judged open; only layoutListener writes it, and dismiss reads it.
     */
    private var isCompact = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            super.onActivityCreated(savedInstanceState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ttlive_LiveDialogFragment)
        // Lets a data-center message close the dialog without any tap by the user.
        dataCenter?.observe("cmd_dismiss_dialog_end") {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let {
                it.setGravity(Gravity.BOTTOM);
                // ADJUST_RESIZE shrinks the window when the keyboard opens, which is what makes
                // layoutListener see a smaller bottom.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                it.decorView.addOnLayoutChangeListener(layoutListener)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? =
            inflater.inflate(R.layout.ttlive_dialog_live_profile_setting_holder, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.setting_view_outter).setOnClickListener { dismiss() }
        // Uses add because the container starts empty; every later page switch uses replace.
        childFragmentManager.beginTransaction().add(R.id.fragment_container, mainFragment).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val layoutListener = object : View.OnLayoutChangeListener {
        // A negative value means not yet computed; it is filled on the first layout pass that runs
        // while resumed.
        private var threshold = -1f
        private val ratio = 0.75f

        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Layout passes while not resumed are ignored, so isCompact does not change then.
            if (!isResumed) {
                return
            }
            if (threshold < 0) {
                threshold = screenHeight * ratio
            }
            // With a screenHeight of 2000, the threshold is 1500: a bottom of 1200 counts as
            // keyboard shown, and 1900 counts as hidden.
            if (bottom < threshold) {
                // in IME status
                if (!isCompact) {
                    // Only transitions are forwarded, so onKeyboardToggled is not called again on
                    // every layout pass.
                    isCompact = true
                    guideFragment.onKeyboardToggled(true)
                }
            } else {
                if (isCompact) {
                    isCompact = false
                    guideFragment.onKeyboardToggled(false)
                }
            }
        }
    }

    override fun dismiss() {
        if (isCompact) {
            guideFragment.hideKeyboard()
        }
        super.dismiss()
    }

    private fun showGuidePage() {
        // Uses the slide-from-right pair for forward navigation; showMainPage uses the mirrored
        // pair for going back.
        childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.ttlive_slide_right_in, R.anim.ttlive_slide_left_out)
                .replace(R.id.fragment_container, guideFragment).commit()
    }

    private fun showMainPage() {
        childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.ttlive_slide_left_in, R.anim.ttlive_slide_right_out)
                .replace(R.id.fragment_container, mainFragment).commit()
    }

    private fun showListPage(type: Int) {
        // The type is set before the page is attached, so the list has it when it is shown.
        listFragment.setListType(type)
        childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.ttlive_slide_right_in, R.anim.ttlive_slide_left_out)
                .replace(R.id.fragment_container, listFragment).commit()
    }

    /**
     * MANAGER maps to list type 1, MUTE to 2 and KICK_OUT to 3; COMMENT_SETTINGS opens the comment
     * page, and any other action does nothing.
     */
    private fun onSettingClick(action: RoomManagerAction) {
        when (action) {
            RoomManagerAction.MANAGER -> showListPage(1)
            RoomManagerAction.MUTE -> showListPage(2)
            RoomManagerAction.KICK_OUT -> showListPage(3)
            RoomManagerAction.COMMENT_SETTINGS -> showGuidePage()
            else -> {
            }
        }
    }
}
