package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.common.bean.FeedBean

/**
 * The comment detail page: the list fragment showing one comment with its replies, loaded by
 * CommentDetailListViewModel from the arguments newInstance writes, in comment_detail_fragment
 * with its close button, reply count and bottom input bar.
 */
class CommentDetailHost : CommentListFragment() {

    override val viewModel: CommentDetailListViewModel by viewModels(
        { this },
        {
            CommentDetailListViewModel.CommentDetailViewModelFactory(
                arguments?.getLong("comment_id") ?: 0L,
                arguments?.getLong("group_id") ?: 0L,
                arguments?.getLong("item_id") ?: 0L,
                arguments?.getLong("media_id") ?: 0L,
                arguments?.getString("from") ?: "",
                arguments?.getLong("highlight_reply_id") ?: 0L,
                arguments?.getInt("reply_count") ?: 0,
                true
            )
        }
    )

    override fun getLayoutResId(): Int = R.layout.comment_detail_fragment

    /**
     * The layout's binding through the comment module's mapper: the close button calls
     * onClickClose, the title shows the view model's reply count, and a tap on the input bar
     * opens the write dialog for a reply to the comment shown.
     */
    override fun initBinding(view: View): ViewBinding =
        DataBindingUtil.bind<CommentDetailBinding>(view)!!.apply {
            setViewModel(this@CommentDetailHost.viewModel)
            setItemModel(this@CommentDetailHost)
            bottomInputBinding.root.setOnClickListener {
                showCommentWriteDialog(this@CommentDetailHost.viewModel.commentLiveData.value)
            }
        }

    /**
     * The close button: opened over the comment list, the detail is popped to show the list again;
     * opened as its own page, the page closes.
     */
    fun onClickClose(view: View) {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    companion object {

        fun newInstance(
            feedBean: FeedBean? = null,
            commentId: Long,
            groupId: Long,
            itemId: Long,
            mediaId: Long,
            replyCount: Int,
            parentViewId: Int = 0,
            sceneId: Int = parentViewId,
            isBuzzComment: Boolean = false,
            buzzRank: Int = 0,
            buzzPushPosition: String? = null,
            showInputDialog: Boolean = false,
            highlightReplyIndex: Int = -1,
            highlightReplyId: Long = 0L,
            bundle: Bundle? = null,
            params: Map<String, Any?>? = null,
            eventParams: Map<String, Any?>? = null,
            fromFull: Boolean = false,
            darkMode: Boolean = false,
            enterTime: Long = 0L
        ) = CommentDetailHost().apply {
            arguments = bundleOf(
                "comment_id" to commentId,
                "group_id" to groupId,
                "item_id" to itemId,
                "media_id" to mediaId,
                "reply_count" to replyCount,
                "container_id" to sceneId,
                "is_buzz_comment" to isBuzzComment,
                "buzz_rank" to buzzRank,
                "from" to buzzPushPosition,
                "show_input_dialog" to showInputDialog,
                "highlight_reply_index" to highlightReplyIndex,
                "highlight_reply_id" to highlightReplyId,
                "extra_params" to bundle,
                "from_full" to fromFull,
                "dark_mode" to darkMode,
                "enter_time" to enterTime
            ).apply {
                // Report and event params are merged into the same bundle after the fixed keys.
                params?.let { putAll(bundleOf(*it.toList().toTypedArray())) }
                eventParams?.let { putAll(bundleOf(*it.toList().toTypedArray())) }
            }
            feedBeanCache[hashCode()] = feedBean
        }
    }
}
