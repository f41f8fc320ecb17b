/*
 * Shows a bottom sheet where the user can block a feed item outright or pick one of its dislike
 * words. The companion show puts the item and both callbacks on a new instance before showing it.
 * onViewCreated then builds one clickable row per word from those fields. Each choice runs its
 * callback and then dismisses the sheet.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.action.impl.R
import com.bytedance.buzzvideo.action.impl.databinding.ActionBlockDialogBinding
import com.bytedance.common.bean.DislikeWord
import com.bytedance.common.bean.FeedBean

/**
 *@Description 屏蔽词选择弹窗
 */
class ActionBlockDialog : BottomSheetFragment() {

    private var feedBean: FeedBean? = null

    private var onBlock: (() -> Unit)? = null
    private var onWordSelected: ((word: DislikeWord) -> Unit)? = null

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            feedBean: FeedBean?,
            onBlock: (() -> Unit)?,
            onBlockSelected: ((word: DislikeWord) -> Unit)?
        ) {
            // With a null feedBean nothing is created or shown, so neither callback ever fires.
            if (feedBean != null) {
                ActionBlockDialog().also {
                    it.feedBean = feedBean
                    it.onBlock = onBlock
                    it.onWordSelected = onBlockSelected
                    // Fields are assigned before show, so they are in place when onViewCreated
                    // reads them later.
                    it.show(fragmentManager, "")
                }
            }
        }
    }

    override val viewLayoutId: Int = R.layout.action_block_dialog
    override val binding: ActionBlockDialogBinding
        get() = super.binding as ActionBlockDialogBinding

    override fun initBinding(view: View): ActionBlockDialogBinding {
        return ActionBlockDialogBinding.bind(view)
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBlockBtn.let {
            it.setOnClickListener {
                // onBlock may be null; the sheet is dismissed either way.
                onBlock?.invoke()
                dismissAllowingStateLoss()
            }
        }
        binding.actionBlockLyt.apply {
            // Cleared first so that building the view again does not keep earlier rows; with no
            // dislike words the list stays empty.
            removeAllViews()
            feedBean?.dislikeWords?.forEach { word ->
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.action_report_item, null, false)
                (v as TextView).text = word.wordStr
                // The row's tag holds its own word, and the click listener captures that same word
                // for the callback.
                v.tag = word
                v.setOnClickListener {
                    onWordSelected?.invoke(word)
                    dismissAllowingStateLoss()
                }
                addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
