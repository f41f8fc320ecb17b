/*
 * Shows a dialog fragment with a comment's text and first image above a list of action rows. The
 * companion showDialog creates the fragment, fills its fields with the items, callback, comment,
 * dark flag and listeners, and then shows it, so these values must be in place before the view is
 * built. getTheme picks a style, and onCreateView applies it to the inflater. onViewCreated then
 * fills the list and chooses where the image goes, using the same dark test. A row click forwards
 * the item to the caller's callback and removes the fragment. The stored show and dismiss
 * listeners are attached to the dialog's lifecycle.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.action.api.bean.ActionItem
import com.bytedance.buzzvideo.action.api.callback.ActionItemCallBack
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.databinding.CommentActionDialogBinding
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.CommentBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.drakeet.multitype.MultiTypeAdapter

internal class CommentActionDialog : BaseBindingDialogFragment<CommentActionDialogBinding>() {

    override val layoutId = R.layout.comment_action_dialog

    /**
     * These public fields are read only when the view is created or a row is clicked, so changing
     * them after onViewCreated does not update the list or the content views.
     */
    var callBack: ActionItemCallBack? = null
    var actionItems: List<ActionItem>? = null
    var comment: CommentBean? = null
    var forceDark: Boolean = false
    private var showListener: DialogInterface.OnShowListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * A true forceDark (showDialog passes fullscreen into it) overrides the system mode.
     * onViewCreated repeats this test, so the image placement always matches the chosen style.
     */
    override fun getTheme() =
        if (forceDark || isInDarkMode(this)) {
            R.style.CommentActionDialog_Dark
        } else {
            R.style.CommentActionDialog_Light
        }

    override fun getBinding(): CommentActionDialogBinding = super.getBinding() as CommentActionDialogBinding

    @SuppressLint("NotifyDataSetChanged")
    fun setupAdapter() {
        val adapter = MultiTypeAdapter().apply {
            // The adapter gets a wrapper rather than callBack itself, so every click both notifies
            // the caller and removes this dialog, in that order.
            register(ActionItem::class.java, ActionAdapter(object : ActionItemCallBack {
                override fun onItemClick(item: ActionItem) {
                    callBack?.onItemClick(item)
                    // Close the dialog once an action has been picked
                    parentFragmentManager.beginTransaction().remove(this@CommentActionDialog).commit()
                }
            }))
        }
        binding.commonActionDialogRv.adapter = adapter
        // A null actionItems becomes an empty list, which shows no rows instead of failing.
        adapter.items = actionItems ?: arrayListOf()
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated through a themed context, so it resolves attributes from the dark
        // or light style chosen by getTheme rather than from the host's theme.
        val ctx = ContextThemeWrapper(context, theme)
        val inflaterWithTheme = inflater.cloneInContext(ctx)
        return super.onCreateView(inflaterWithTheme, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        binding.commentContentTv.text = comment?.text
        // A null comment or null text keeps the view VISIBLE through the elvis fallback. Only an
        // empty string hides it.
        binding.commentContentTv.visibility =
            comment?.text?.let {
                if (it.isEmpty()) View.GONE else View.VISIBLE
            } ?: View.VISIBLE
        // The config value is an int flag: a null config or 0 means off, and any other value means
        // on.
        val isCompactFontEnable = (ClaymoreServiceLoader.loadService(SettingApi::class.java)
            .commentSetting.getCommentConfig()?.isCompactFontEnable ?: 0) != 0
        // When the flag is on, 13.0f / 2 gives 6.5 extra pixels between lines, with the multiplier
        // left at 1.0.
        val lineSpaceExtra = if (isCompactFontEnable) 13.0f / 2 else 0.0f
        binding.commentContentTv.setLineSpacing(lineSpaceExtra, 1.0f)
        // Dark style shows the comment image on the left, light style below the text
        if (forceDark || isInDarkMode(this)) {
            binding.commentImageBottomIv.visibility = View.GONE
            // Only the first image is shown. A missing or empty URL hides the left image view.
            val imageUrl = comment?.imageList?.firstOrNull()?.url
            binding.commentImageLeftIv.visibility = if (imageUrl.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            imageUrl?.let { ViewUtils.loadImage(binding.commentImageLeftIv, imageUrl) }
        } else {
            binding.commentImageLeftIv.visibility = View.GONE
            val imageUrl = comment?.imageList?.firstOrNull()?.url
            binding.commentImageBottomIv.visibility = if (imageUrl.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            imageUrl?.let { ViewUtils.loadImage(binding.commentImageBottomIv, imageUrl) }
        }
        // The show listener is attached here because the dialog object exists by this point.
        dialog?.setOnShowListener(showListener)
    }

    override fun initBinding(view: View): CommentActionDialogBinding = CommentActionDialogBinding.bind(view)

    /**
     * Each row view is a TextView. The click listener is set once at inflation and reads the item
     * from the view's tag, so a recycled row always reports the item bound to it most recently.
     */
    class ActionAdapter(var callBack: ActionItemCallBack?) : ViewInflatingAdapter<ActionItem, RecyclerView.ViewHolder>() {
        class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun inflateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            return ActionViewHolder(inflater.inflate(R.layout.comment_action_dialog_item, parent, false).apply {
                setOnClickListener {
                    callBack?.onItemClick(it.tag as ActionItem)
                }
            })
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ActionItem) {
            (holder.itemView as TextView).apply {
                // The tag must be set here, because the click listener set in inflateViewHolder
                // casts it back to ActionItem.
                tag = item
                text = item.text
                // The 12dp value is converted to pixels before being passed with the item's
                // drawable resource.
                ViewUtils.setDrawableStart(this, item.resId, DensityUtils.dpToPx(12.0f))
                setBackgroundResource(R.drawable.common_press_ripple_rect_bg)
            }
        }
    }

    companion object {

        @Suppress("LongParameterList")
        fun showDialog(
            activity: FragmentActivity,
            actionItems: List<ActionItem>,
            callBack: ActionItemCallBack,
            bean: CommentBean?,
            fullscreen: Boolean,
            onShow: DialogInterface.OnShowListener,
            onDismiss: DialogInterface.OnDismissListener
        ): Fragment =
            CommentActionDialog().apply {
                this.actionItems = actionItems
                this.callBack = callBack
                this.comment = bean
                this.forceDark = fullscreen
                this.showListener = onShow
                this.dismissListener = onDismiss
            }.also {
                // The fragment is added under the tag "CommentActionDialog" and returned to the
                // caller, which can keep it as a reference.
                it.show(activity.supportFragmentManager, "CommentActionDialog")
            }
    }
}
