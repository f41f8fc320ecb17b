/*
 * Runs a full-screen dialog where the user writes a comment or reply, can insert emoji from a
 * paged panel or attach one picked image, and then submits it. The arguments set by show() pick
 * the theme, the emoji paging setup and the reply target, which the view model factory decodes
 * from JSON, plus the analytics fields. Typed text and the chosen image URI feed LiveData in
 * CommentInputViewModel, whose canSubmit combines them. submitComment reads the EditText directly,
 * adds a leading mention when replying to a reply, and calls the comment service in the lifecycle
 * scope. The keyboard callbacks and the emoji toggle share the emoji panel's height and the
 * checked state of the emoji button; the draft is restored in onViewCreated and saved in onStop
 * through the delegated draft helper.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.ui.write.WriteCommentContract
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.RichContentBean
import com.bytedance.common.callback.SimpleTextWatcher
import com.bytedance.common.util.fragmentIntent
import com.bytedance.common.util.isViewNullOrDestroyed
import com.bytedance.common.util.toast
import com.bytedance.common.utility.NetworkUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@SuppressLint("RestrictedApi")
internal class CommentInputDialog : BaseDialogFragment(), WriteCommentContract by CommentDraftHelper(),
    SimpleTextWatcher, DialogInterface.OnKeyListener {

    /**
     * Read once from the arguments; a missing bundle or key means the light theme.
     */
    private val isDarkMode: Boolean by lazy {
        arguments?.getBoolean("dark_mode", false) ?: false
    }

    /**
     * Falls back to an empty string when absent; both the write and the submit analytics reports
     * receive it.
     */
    private val writeCommentPosition: String by lazy {
        arguments?.getString("write_comment_position") ?: ""
    }

    /**
     * Upper bound that validateContent checks before it shows the too-long toast.
     */
    private val maxLength: Int by lazy { Int.MAX_VALUE }

    /**
     * Dark mode always counts as not portrait, so the paged emoji setup in setupViews runs only
     * for light mode in portrait. Being lazy, the value is fixed at first use for this instance.
     */
    private val isPortrait: Boolean by lazy {
        !isDarkMode && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    fun isHorizontal(): Boolean = !isPortrait

    override var isKeyboardAware = true

    override fun getLayoutId(): Int = R.layout.comment_write_dialog

    override val binding: CommentWriteDialogBinding
        get() = super.binding as CommentWriteDialogBinding

    override fun getTheme(): Int =
        if (isDarkMode) R.style.CommentWriteDialog_Dark else R.style.CommentWriteDialog_Light

    /**
     * The factory gets the reply target as the JSON string that show() stores under "comment";
     * requireArguments throws if the dialog has no arguments.
     */
    private val viewModel: CommentInputViewModel by viewModels {
        CommentInputViewModel.ReplyViewModelFactory(requireArguments().getString("comment"))
    }

    /**
     * For delete, a DEL key event goes to the EditText, so one character before the cursor is
     * removed as with the hardware key. Otherwise the emoji is inserted at selectionEnd, which
     * leaves any selected text in place.
     */
    val emojiAdapter = CommentAdapter { isDelete, emoji ->
        if (isDelete) {
            binding.commentWriteEt.dispatchKeyEvent(KeyEvent(0, KeyEvent.KEYCODE_DEL))
        } else {
            binding.commentWriteEt.text?.insert(binding.commentWriteEt.selectionEnd, emoji)
        }
    }

    /**
     * When paging settles, the dot indicator moves to the page the snap landed on; -1, meaning no
     * layout manager or no snap position, leaves the indicator as it is.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = binding.commentEmojiKeyboardLyt.emojiKeyBoardRv.layoutManager
                val position = layoutManager?.snapPosition ?: -1
                if (position >= 0) {
                    binding.commentEmojiKeyboardLyt.indicator.setCurrentPosition(position)
                }
            }
        }
    }

    /**
     * Request code 1 matches pickImage. Only the first returned URI is kept, as a string in
     * viewModel.content, which enables submit through canSubmit and is later sent as the image.
     * The keyboard is shown again because pickImage hid it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.content.value = IntentUriExtractor.INSTANCE.extractUris(data).getOrNull(0)
            showKeyboard(binding.commentWriteEt, 0)
        }
    }

    /**
     * Only logs; returning false leaves every key, including back, to the dialog's normal
     * handling.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        Logger4.logDebug("CommentInputDialog") { "onKey keyCode: $keyCode, event: $event" }
        return false
    }

    /**
     * Collapses the emoji panel only when the emoji button is unchecked; after switching to emoji,
     * the panel keeps the height that toggleEmojiPanel gave it.
     */
    override fun onKeyboardHidden() {
        super.onKeyboardHidden()
        if (isViewNullOrDestroyed) return
        if (!binding.commentAddEmojiIv.isChecked) {
            binding.commentEmojiKeyboardLyt.root.animateToHeight(0)
        }
    }

    /**
     * The panel takes the keyboard's height but stays invisible, so the input row sits above a
     * keyboard-sized space. Unchecking the emoji button keeps its state in line with the keyboard
     * being up.
     */
    override fun onKeyboardShown(keyboardHeight: Int) {
        super.onKeyboardShown(keyboardHeight)
        if (isViewNullOrDestroyed) return
        binding.commentEmojiKeyboardLyt.root.run {
            visibility = View.INVISIBLE
            animateToHeight(keyboardHeight)
        }
        if (binding.commentAddEmojiIv.isChecked) {
            binding.commentAddEmojiIv.isChecked = false
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is resized here, once the dialog window exists, so the dialog fills the
        // screen in both directions.
        dialog?.window?.let {
            it.attributes = dialog?.window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        // delayed show keyboard
        val editText = binding.commentWriteEt
        // Posting through the EditText runs showKeyboard on the UI thread 250 ms after start.
        editText.postDelayed({ showKeyboard(editText, 0) }, 250)
    }

    override fun onStop() {
        super.onStop()
        // saveDraft comes from the CommentDraftHelper delegate and runs on every stop, including
        // after dismissal.
        saveDraft()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Mirrors each edit into inputText so that canSubmit updates; null text becomes an empty
        // string.
        viewModel.inputText.value = s?.toString() ?: ""
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes any keyboard listener still registered on the activity before a new one is bound
        // to this dialog's window and view lifecycle.
        destroyKeyboardListenerIfExists(requireActivity())
        initKeyboardListener(requireActivity(), this, viewLifecycleOwner, dialog?.window)
        setupViews()
        initInputLytWithDraft()
        // Reported once for each view creation, after the draft has been restored.
        CommentEventReporter.reportWriteComment(
            writeCommentPosition,
            viewModel.replyComment,
            arguments,
            fragmentIntent()
        )
    }

    /**
     * The layout gets this fragment as handler and the view model. lifecycleOwner lets it observe
     * LiveData such as canSubmit, and executePendingBindings applies the values at once.
     */
    override fun initBinding(view: View): CommentWriteDialogBinding {
        return CommentWriteDialogBinding.bind(view).also {
            it.handler = this
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.executePendingBindings()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        // After the first layout, the root's bottom margin is set to its own measured height.
        binding.commentWriteRoot.doOnLayout { it.setMarginBottom(it.height) }

        // The dot count and snap paging are set only for portrait light mode; in the other cases
        // the emoji list scrolls without snapping.
        if (isPortrait) {
            binding.commentEmojiKeyboardLyt.indicator.setDotCount(CommentAdapter.pageCount)
            PagerSnapHelper().attachToRecyclerView(binding.commentEmojiKeyboardLyt.emojiKeyBoardRv)
        }

        binding.commentWriteEt.run {
            setTextColor(getColorRes(if (isDarkMode) R.color.white else R.color.N100_90))
            setHintTextColor(getColorRes(if (isDarkMode) R.color.white_50 else R.color.N100_40))
        }

        dialog?.setOnKeyListener(this)
    }

    /**
     * True only for non-null, non-empty content within maxLength. Content over the limit also
     * posts a toast when a context exists; an empty string gives false with no toast.
     */
    private fun validateContent(content: CharSequence?) =
        if (content != null) {
            when {
                content.length <= maxLength -> {
                    content.isNotEmpty()
                }
                else -> {
                    context?.run {
                        postToastRes(R.string.detail_comment_too_long)
                    }
                    false
                }
            }
        } else false

    /**
     * Hides the keyboard, then opens the document picker for a single image with request code 1,
     * which onActivityResult handles.
     */
    fun pickImage() {
        hideKeyboard(binding.commentWriteEt)
        startActivityForResult(
            Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                .setType("image/*"),
            1
        )
        // group_id is sent here as a Long, 0 without arguments, while the emoji and delete events
        // send it as a string.
        val map = mapOf(
            "impr_id" to (arguments?.toMap()?.get("impr_id")?.toString() ?: ""),
            "group_id" to (arguments?.getLong("group_id") ?: 0L),
            "element_type" to "img"
        )
        AnalyticsEvent("comment_element_click", map).report()
    }

    fun toggleEmojiPanel() {
        binding.commentEmojiKeyboardLyt.run {
            binding.commentAddEmojiIv.apply {
                // Flipping the button first decides the direction. On open, the panel goes to the
                // fixed emoji height and the keyboard is hidden, and onKeyboardHidden keeps the
                // panel because the button is checked. On close, the panel turns invisible and the
                // keyboard returns, and onKeyboardShown resizes the panel to the keyboard's
                // height.
                isChecked = !isChecked
            }
            if (binding.commentAddEmojiIv.isChecked) {
                root.animateToHeight(getDimensionRes(R.dimen.comment_emoji_layout_height))
                root.visibility = View.VISIBLE
                hideKeyboard(binding.commentWriteEt)
            } else {
                root.visibility = View.INVISIBLE
                showKeyboard(binding.commentWriteEt, 0)
            }
            val map = mapOf(
                "impr_id" to (arguments?.toMap()?.get("impr_id")?.toString() ?: ""),
                "group_id" to (arguments?.getLongOpt("group_id")?.toString() ?: ""),
                "element_type" to "emoji"
            )
            AnalyticsEvent("comment_element_click", map).report()
        }
    }

    fun onCloseClick(view: View) {
        // Ignores rapid repeat taps before hiding the keyboard and dismissing.
        if (view.isDoubleClick()) return
        hideKeyboard(binding.commentWriteEt)
        dismissAllowingStateLoss()
    }

    fun clearImage() {
        // With no image, canSubmit depends on the text alone.
        viewModel.content.value = null
        val map = mapOf(
            "impr_id" to (arguments?.toMap()?.get("impr_id")?.toString() ?: ""),
            "group_id" to (arguments?.getLongOpt("group_id")?.toString() ?: "")
        )
        AnalyticsEvent("comment_img_delete", map).report()
    }

    fun submitComment(view: View) {
        // Repeat taps and taps while a loading dialog is showing are ignored; with no network only
        // a toast is shown.
        if (view.isDoubleClick() || isShowingLoadingDialog()) return
        if (!NetworkUtils.isNetworkAvailable(context)) {
            toast(R.string.no_network)
            return
        }
        val replyContent = binding.commentWriteEt.text?.trim()
        if (replyContent != null) {
            val richContentList = arrayListOf<RichContentBean>()
            // May both change the text and add a rich-content entry for the leading mention.
            val content = prependMention(replyContent, richContentList)

            // 检查评论是否满足提交条件
            if ((replyContent.isEmpty() || !validateContent(content)) && viewModel.content.value.isNullOrEmpty()) {
                return
            }
            // Without arguments, submission stops silently.
            var groupId: Long = arguments?.getLong("group_id") ?: return
            var itemId: Long = arguments?.getLong("item_id") ?: return
            var commentTypeStr: String? = null
            var replyId = 0L
            // A reply to a reply targets replyToCommentId, any other reply the comment's own id;
            // without a reply target replyId stays 0 and the type stays null.
            viewModel.replyComment?.let {
                commentTypeStr = if (it != null) CommentTypeResolver.getContentType(it) else null
                replyId = if (it.replyToCommentId > 0) it.replyToCommentId else it.commentId
            }
            // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled if the
            // fragment is destroyed.
            lifecycleScope.launch {
                try {
                    viewModel.content.value.let {
                        val target = binding.commentWriteEt.parent as View
                        CommentEventReporter.reportSubmitComment(
                            writeCommentPosition,
                            groupId,
                            viewModel.replyComment,
                            arguments,
                            fragmentIntent()
                        )
                        target.showLoading()
                        // finally dismisses the loading view even when createComment throws; the
                        // exception then reaches the outer catch and is logged.
                        val result = try {
                            CommentServiceIml.createComment(
                                groupId,
                                itemId,
                                commentTypeStr,
                                content,
                                richContentList,
                                replyId,
                                if (it != null) arrayOf(Uri.parse(it)) else null
                            )
                        } finally {
                            target.dismissLoading()
                        }
                        // On success, WriteSuccessEvent is posted and CommentAddEvent only when
                        // data is present, then input and draft are cleared before dismissal. On
                        // failure or sensitive words the dialog stays open with the text kept.
                        when (result.status) {
                            ApiStatus.SUCCESS -> {
                                CommentSubmitEvent.WriteSuccessEvent(
                                    groupId, itemId,
                                    viewModel.replyComment,
                                    requireArguments(),
                                    result.data
                                ).post()
                                result.data?.let { EventBus.getDefault().post(CommentAddEvent(groupId, itemId, it)) }
                                clearInputAndDraft()
                                toast(R.string.comment_send_success)
                                dismissAllowingStateLoss()
                            }
                            ApiStatus.FAILED -> {
                                toast(R.string.comment_send_fail)
                            }
                            ApiStatus.SENSITIVE_WORDS -> {
                                context?.run {
                                    postToastRes(
                                        R.string.spam_action,
                                        Toast.LENGTH_LONG
                                    )
                                }
                            }
                            else -> {
                                // pass
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.logException()
                }
            }
        }
    }

    private fun prependMention(
        replyContent: CharSequence,
        richContentList: MutableList<RichContentBean>
    ): CharSequence {
        var content = replyContent
        // 检查是否添加前置mention
        if ((viewModel.replyComment?.replyToCommentId ?: 0L) > 0L) {
            val mention = "@${viewModel.replyComment?.userName}:"
            val userId = viewModel.replyComment!!.userId
            richContentList.add(RichContentBean(1, userId, 0L, 0, mention.length, null))
            content = "$mention $content"
        }
        return content
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            groupId: Long,
            itemId: Long,
            replyComment: CommentBean?,
            dialogPosition: String,
            darkMode: Boolean,
            isToBuzzUgcComment: Boolean,
            buzzUgcRank: Int,
            extra: Map<String, Any>?
        ): Fragment {
            // Reuses the fragment already tagged "CommentInputDialog". Arguments are set and
            // showNow is called only when it is not added and the manager's state is not saved;
            // otherwise the fragment is returned without being shown.
            val dialog = fragmentManager.findFragmentByTag("CommentInputDialog")
                    as? CommentInputDialog ?: CommentInputDialog()
            if (!dialog.isAdded && !fragmentManager.isStateSaved) {
                val args = bundleOf(
                    "group_id" to groupId,
                    "item_id" to itemId,
                    "write_comment_position" to dialogPosition,
                    "dark_mode" to darkMode,
                    "is_to_buzzcomment" to isToBuzzUgcComment,
                    "buzzcomment_rank" to buzzUgcRank
                )
                replyComment?.let {
                    try {
                        // If serialization fails, the error is logged and the dialog opens without
                        // a reply target.
                        args.putString("comment", GsonUtils.getGson().toJson(it))
                    } catch (e: Exception) {
                        AppHolder.get().safeLogException(e)
                    }
                }
                // Extra entries are written after the fixed keys.
                extra?.let { args.putMap(it) }
                dialog.arguments = args
                dialog.showNow(fragmentManager, "CommentInputDialog")
            }
            return dialog
        }
    }

    /**
     * Holds the reply target and the input state that the layout observes through data binding.
     */
    class CommentInputViewModel(val replyComment: CommentBean?) : ViewModel() {
        val content = MutableLiveData<String>()

        val inputText = MutableLiveData("")

        /**
         * Combines inputText and content: true when there is text or an image, e.g. empty text
         * with an image URI gives true.
         */
        val canSubmit: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            merge(inputText, content) { text, image ->
                !text.isNullOrEmpty() || !image.isNullOrEmpty()
            }
        }

        /**
         * A null string gives a view model with no reply target, so the dialog writes a top-level
         * comment.
         */
        class ReplyViewModelFactory(private val comment: String?) :
            ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CommentInputViewModel(comment?.let {
                    GsonUtils.getGson().fromJson(it, CommentBean::class.java)
                }) as T
            }
        }
    }
}
