/*
 * Shows a bottom sheet dialog that hosts a comment list, which CommentApi places into child
 * containers. newInstance puts ids, a height ratio and flags into the arguments, stores the
 * FeedBean in a companion map keyed by the new dialog's hashCode, and shows the dialog. The
 * instance reads the bean back with the same key and removes it in onDestroy. onViewCreated wires
 * the close button and the input area before it asks the service for the list. Back presses go to
 * a child fragment tagged "comment_detail".
 */
package unnamed

import android.graphics.Rect
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.databinding.CommentListDialogBinding
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.util.runWhenResumed
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlin.math.roundToInt

/**
 * 评论列表弹窗。
 */
class CommentListDialogFragment : BottomSheetFragment() {

    /**
     * Only newInstance sets this, and it runs after the base onDismiss.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    private val layoutRes = R.layout.comment_list_dialog
    /**
     * Peek height is the ratio times the screen height, rounded; for example, 0.7 × 2000 gives
     * 1400. A missing ratio defaults to 1.0, which gives the full screen height.
     */
    private val maxHeightLazy = lazy {
        (requireArguments().getFloat("height_percent", 1.0f) * screenHeight).roundToInt()
    }
    /**
     * Uses the visible frame only when it is taller than half of heightPixels. With heightPixels
     * 2000, a 1850 frame gives 1850. With no activity the rect stays empty (height 0), so the
     * result falls back to 2000.
     */
    private val screenHeightLazy = lazy {
        val height = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(height)
        val displayMetrics = requireContext().resources.displayMetrics
        if (height.height() > displayMetrics.heightPixels * 0.5f) {
            height.height()
        } else {
            displayMetrics.heightPixels
        }
    }

    /**
     * A missing id reads as 0.
     */
    private val groupIdLazy = lazy { requireArguments().getLong("group_id", 0L) }
    private val itemIdLazy = lazy { requireArguments().getLong("item_id", 0L) }
    private val mediaIdLazy = lazy { requireArguments().getLong("media_id", 0L) }
    /**
     * Defaults to false when the key is absent.
     */
    private val showInputLazy = lazy { requireArguments().getBoolean("show_input_dialog") }

    override fun getLayoutId(): Int = layoutRes
    override fun getTheme(): Int = if (isInDarkMode()) R.style.BuzzBottomSheetDialog_Dark else R.style.BuzzBottomSheetDialog_Light
    override val binding get() = super.binding as CommentListDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clones the inflater with the dialog theme, so views inflated for the sheet use that
        // theme's attributes.
        val contextThemeWrapper = ContextThemeWrapper(context, theme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun initBinding(view: View) = CommentListDialogBinding.bind(view)

    override fun onDestroy() {
        super.onDestroy()
        // After this runs, feedBean returns null for this instance. Removing the entry here rather
        // than in onDismiss keeps the bean readable until the fragment is destroyed.
        dialogBeans.remove(hashCode())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Returns true only when the detail child consumes the press. It returns false when no
            // such child is present or the child declines.
            FragmentUtils.setBackPressedHandler(dialog) {
                val detail = childFragmentManager.findFragmentByTag("comment_detail") as? BaseFragment
                detail?.onBackPressed() ?: false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        // setupViews runs first, so the close and input handlers exist before the list is
        // requested.
        showCommentList()
    }

    /**
     * 显示评论列表
     */
    private fun showCommentList() {
        // Highlight ids fall back to 0 when there are no arguments, and the whole argument bundle
        // is passed as event params.
        val service = ClaymoreServiceLoader.loadService(CommentApi::class.java)
        service.replaceCommentListFragment(
            fragmentManager = childFragmentManager,
            commentListContainerId = R.id.commentDialogListLyt,
            commentDetailContainerId = R.id.commentDialogLyt,
            groupId = groupId,
            itemId = itemId,
            mediaId = mediaId,
            feedBean = dialogBeans[hashCode()],
            highlightCommentId = arguments?.getLong("highlight_comment_id") ?: 0L,
            highlightReplyId = arguments?.getLong("highlight_reply_id") ?: 0L,
            extraParams = arguments?.getBundle("extra_params"),
            eventParams = arguments?.toMap()
        )
    }

    private fun setupViews(view: View) {
        FragmentUtils.adjustSoftInput(this)
        binding.closeButton.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.commentInputLyt)?.setOnClickListener {
            openCommentInput()
        }
        // The input dialog opens through runWhenResumed instead of being called here directly.
        if (shouldShowInputDialog) {
            runWhenResumed { openCommentInput() }
        }
    }

    /**
     * A null feedBean passes this check, so a dialog without a bean still allows writing comments.
     */
    private fun openCommentInput() {
        // Skips when detached or when banComment is 1.
        if (!isAdded || feedBean?.banComment == 1) {
            return
        }
        ClaymoreServiceLoader.loadService(CommentApi::class.java).let {
            it.showCommentWriteDialog(
                activity = requireActivity(),
                fragmentManager = childFragmentManager,
                groupId = groupId,
                itemId = itemId,
                null,
                "comment_dialog",
                eventParams = arguments?.toMap(),
            )
        }
    }

    private val groupId get() = groupIdLazy.value
    private val itemId get() = itemIdLazy.value
    private val mediaId get() = mediaIdLazy.value
    private val screenHeight get() = screenHeightLazy.value
    private val shouldShowInputDialog get() = showInputLazy.value
    /**
     * Looks up the shared map on each access.
     */
    private val feedBean get() = dialogBeans[hashCode()]
    override val peekHeight get() = maxHeightLazy.value

    companion object {
        /**
         * Beans live here, not in the arguments bundle. The map is shared by every instance, and
         * each entry is keyed by one dialog's hashCode.
         */
        val dialogBeans = LinkedHashMap<Int, FeedBean?>()

        fun newInstance(
            fragmentManager: FragmentManager,
            groupId: Long,
            itemId: Long,
            mediaId: Long,
            feedBean: FeedBean?,
            edgeCommentId: Long,
            edgeReplyId: Long,
            maxHeightRatio: Float,
            showInputDialog: Boolean,
            extraParams: Bundle? = null,
            data: Map<String, Any?>? = null,
            dismissListener: DialogInterface.OnDismissListener? = null
        ): DialogFragment {
            val dialog = CommentListDialogFragment()
            // Extra params are stored under "extra_params", which showCommentList reads back.
            dialog.arguments = bundleOf(
                "group_id" to groupId,
                "item_id" to itemId,
                "media_id" to mediaId,
                "height_percent" to maxHeightRatio,
                "show_input_dialog" to showInputDialog,
                "highlight_comment_id" to edgeCommentId,
                "highlight_reply_id" to edgeReplyId
            ).also {
                if (data != null) {
                    it.putMap(data)
                }
                if (extraParams != null) {
                    it.putBundle("extra_params", extraParams)
                }
            }
            // The bean is stored before show, so it is present when onViewCreated reads it.
            dialogBeans[dialog.hashCode()] = feedBean

            dialog.dismissListener = dismissListener
            dialog.show(fragmentManager, "CommentListDialogFragment")
            return dialog
        }
    }
}
