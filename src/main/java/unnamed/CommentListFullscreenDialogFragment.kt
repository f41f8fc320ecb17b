/*
 * Shows a dark, full-screen comment dialog docked to the right edge of the screen, with the
 * comment list fragment supplied by the CommentApi service. The FeedBean is not put in the
 * arguments. show() stores it in a shared companion map keyed by the fragment's hashCode, the
 * feedBean getter reads it back, and onDestroy removes it. The title count lives in commentCount:
 * it is seeded from the feed and then moved up or down by EventBus events that match this groupId
 * and itemId. Back-stack changes in the child fragment manager decide which of the list, detail
 * and like-list views is visible.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 全屏评论面板
 */
class CommentListFullscreenDialogFragment : BaseDialogFragment() {

    override val binding: CommentDialogBinding get() = super.binding as CommentDialogBinding

    /**
     * A missing arguments Bundle or a missing key both yield 0, so the ids are never null.
     */
    val groupId get() = arguments?.getLong("group_id", 0L) ?: 0L
    val itemId get() = arguments?.getLong("item_id", 0L) ?: 0L
    val mediaId get() = arguments?.getLong("media_id", 0L) ?: 0L

    val layoutRes = R.layout.comment_list_dark_dialog
    override fun getLayoutId(): Int {
        return layoutRes
    }

    /**
     * Starts at 0 and is replaced by the feed's count in setupViews before anything observes it.
     */
    val commentCount = MutableLiveData(0)

    override fun initBinding(view: View): CommentDialogBinding {
        return CommentDialogBinding.bind(view)
    }

    override fun getTheme(): Int {
        return R.style.BuzzBottomSheetDialog_Dark_Comment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)
        setupCommentList()

        // onViewCreated can run again when the view is recreated, but unregister happens only in
        // onDestroy, so this check avoids a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        dialog?.window?.setWindowAnimations(R.style.CommentSlideRightStyle)


    }

    fun setupCommentList() {
        val binding = binding
        // The list fragment goes into commentDialogListLyt in the child manager, which is why
        // back-stack changes are watched there and not on the activity's manager.
        ClaymoreServiceLoader.loadService(CommentApi::class.java)
            .replaceCommentListFragment(childFragmentManager, R.id.commentDialogListLyt, R.id.commentDialogContentLyt, groupId, itemId, mediaId, feedBean, extraParams = arguments?.let { CommentArgsUtil.getExtraParams(it) }, darkMode = true)

        // The listener is attached on each setupCommentList call, and each one keeps the binding
        // it was given.
        childFragmentManager.addOnBackStackChangedListener(BackStackListener(binding, this))

    }

    /**
     * Returns null when there are no arguments and Unit otherwise; the caller ignores the result.
     */
    fun setupViews(rootView: View): Unit? {
        val binding = binding

        FragmentUtils.adjustSoftInput(this)

        binding.commentDialogCloseBtn.setOnClickListener {
            dismiss()
        }

        rootView.findViewById<View>(R.id.commentDialogInputLyt)?.setOnClickListener {
            openFullScreenComments()
        }

        // Seeding before observe makes the first callback show the feed's count. A missing feed
        // shows the plain title.
        commentCount.value = feedBean?.commentCount ?: 0
        commentCount.observe(viewLifecycleOwner, CommentTitleObserver(binding))

        val arguments = arguments ?: return null
        if (arguments.getBoolean("show_input_dialog")) {
            // Posting defers the write dialog until the view is attached and laid out.
            rootView.post {
                openFullScreenComments()
            }
        }
        return Unit
    }

    fun openFullScreenComments() {
        // The posted runnable can run after the fragment is detached, and requireActivity below
        // would throw then.
        if (!isAdded) {
            return
        }

        val feedBean = feedBean
        // A feed with banComment == 1 never opens the write dialog; a missing feed is allowed
        // through.
        if (feedBean != null && feedBean.banComment == 1) {
            return
        }

        ClaymoreServiceLoader.loadService(CommentApi::class.java)
            .showCommentWriteDialog(requireActivity(), childFragmentManager, groupId, itemId, null, "full_screen", true, eventParams = arguments?.let { CommentArgsUtil.getExtraParams(it) }?.toMap())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating through a context wrapped with the dialog theme applies the dark style to the
        // inflated layout.
        val newInflater = inflater.cloneInContext(ContextThemeWrapper(context, theme))
        return super.onCreateView(newInflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        val hashCode = hashCode()
        // The key is the same hashCode that show() used for this instance. A fragment recreated by
        // the system has a different hash, so its feedBean reads null.
        feedCache.remove(hashCode)

        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()

        dialog?.let { dialog ->
            FragmentUtils.setBackPressedHandler(dialog) {
                val f = childFragmentManager.findFragmentByTag("comment_detail")
                // Returns true only when a detail fragment exists and consumed the back press;
                // otherwise the dialog handles it.
                f is BaseFragment && f.onBackPressed()
            }
        }

        // Pairs with the slide-right animation so the panel enters from the right edge.
        dialog?.window?.setGravity(Gravity.END)
    }

    // 监听点赞列表与评论详情页面的出现和消失, 相应地隐藏或显示评论列表
    private class BackStackListener(private val binding: CommentDialogBinding, private val owner: CommentListFullscreenDialogFragment) : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            val likeListFragment = owner.childFragmentManager.findFragmentByTag("like_user_list")
            val detailFragment = owner.childFragmentManager.findFragmentByTag("comment_detail")

            // Like list shown: the detail underneath is made transparent and the list alpha is
            // left unchanged. Detail only: the detail is shown and the list hidden. Neither: the
            // list is shown again.
            if (likeListFragment != null) {
                if (detailFragment != null) {
                    detailFragment.view?.alpha = 0f
                }
            } else if (detailFragment != null) {
                detailFragment.view?.alpha = 1f
                binding.commentDialogContentListLyt.alpha = 0f
            } else {
                binding.commentDialogContentListLyt.alpha = 1f
            }
        }
    }

    private class CommentTitleObserver(private val binding: CommentDialogBinding) : Observer<Int> {
        override fun onChanged(integer: Int?) {
            // For example, 5 formats x_comments with 5, while 0 or null uses the plain uppercase
            // title.
            if (integer != null && integer > 0) {
                binding.commentDialogTitle.text = getStringRes(R.string.x_comments, integer)
            } else {
                binding.commentDialogTitle.text = getStringRes(R.string.comments_uppercase)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentAddEvent(event: CommentAddEvent) {
        if (event.groupId == groupId && event.itemId == itemId) {
            // Each matching event adds exactly one, whatever the comment.
            commentCount.value = (commentCount.value ?: 0) + 1
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDeleteEvent(event: CommentRemovedEvent) {
        if (event.groupId == groupId && event.itemId == itemId) {
            val removedCommentCount = event.commentIds.size
            // Clamped so the count never goes negative: a count of 2 with 3 removed ids gives -1,
            // stored as 0.
            commentCount.value = ((commentCount.value ?: 0) - removedCommentCount).coerceAtLeast(0)
        }
    }

    val feedBean get() = feedCache.get(hashCode())

    companion object {
        // Shared by every instance and never cleared except by each instance's onDestroy.
        private var feedCache = LinkedHashMap<Int, FeedBean?>()

        fun getFeedCache(): LinkedHashMap<Int, FeedBean?> = feedCache

        fun show(fragmentManager: FragmentManager, groupId: Long, itemId: Long, mediaId: Long, feedBean: FeedBean?, heightPercent: Float, showInputDialog: Boolean, extra: Map<String, Any>?): BaseDialogFragment {
            val f = CommentListFullscreenDialogFragment()
            f.arguments = Bundle().apply {
                putLong("group_id", groupId)
                putLong("item_id", itemId)
                putLong("media_id", mediaId)
                putFloat("height_percent", heightPercent)
                putBoolean("show_input_dialog", showInputDialog)
                if (extra != null) {
                    CommentArgsUtil.putExtraParams(this, extra)
                }
            }

            val hashCode = f.hashCode()
            // Stored before show() so the entry already exists when onViewCreated reads feedBean.
            getFeedCache()[hashCode] = feedBean

            f.show(fragmentManager, "CommentListFullscreenDialogFragment")
            return f
        }
    }
}
