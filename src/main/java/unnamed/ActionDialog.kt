/*
 * Shows a bottom sheet listing ActionItem rows, with an optional title row and cancel row, and
 * passes clicks on to an ActionItemCallBack. The companion show() fills the plain properties
 * first, and onViewCreated reads them to build the list and set visibility, so they must be
 * assigned before the view is created. A row click goes through the wrapper callback in
 * initAdapter to the caller's callback and then removes this fragment. Back and cancel clicks call
 * their own callback and then dismiss().
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.bytedance.buzzvideo.action.api.bean.ActionItem
import com.bytedance.buzzvideo.action.api.callback.ActionItemCallBack
import com.bytedance.buzzvideo.action.impl.R
import com.bytedance.buzzvideo.action.impl.databinding.ActionDialogBinding

class ActionDialog : BottomSheetFragment() {

    /**
     * Receives item, back and cancel clicks; when null, a click only closes the sheet.
     */
    var callBack: ActionItemCallBack? = null
    /**
     * Rows to display; null is shown as an empty list by initAdapter.
     */
    var actions: List<ActionItem>? = null
    var showCancel: Boolean = false
    /**
     * A null or empty title hides the whole title layout.
     */
    var title: String? = null

    override fun getLayoutId(): Int {
        return R.layout.action_dialog
    }

    override fun getTheme(): Int {
        return if (isInDarkMode()) R.style.BuzzBottomSheetDialog_Dark else R.style.BuzzBottomSheetDialog_Light
    }

    override val binding: ActionDialogBinding
        get() = super.binding as ActionDialogBinding

    @SuppressLint("NotifyDataSetChanged")
    fun initAdapter() {
        val adapter = MultiTypeAdapter().apply {
            register(ActionItem::class.java, ActionItemAdapter(object : ActionItemCallBack {
                override fun onItemClick(item: ActionItem) {
                    callBack?.onItemClick(item)
                    this@ActionDialog.parentFragmentManager.beginTransaction().also {
                        it.remove(this@ActionDialog)
                        it.commit()
                    }
                }
            }))
        }
        binding.commonActionDialogRv.adapter = adapter
        // The adapter is attached before its items are set, so notifyDataSetChanged makes the list
        // draw the full set.
        adapter.items = actions ?: ArrayList()
        adapter.notifyDataSetChanged()
    }

    override fun initBinding(view: View): ActionDialogBinding {
        return ActionDialogBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is filled before the binding block runs, so scrollToPosition(0) below acts
        // on a list that already has rows.
        initAdapter()
        binding.apply {
            commonActionTitleLyt.isVisible = !title.isNullOrEmpty()
            if (!commonActionTitleLyt.isVisible) {
                commonActionDialogRv.scrollToPosition(0)
            }
            commonActionTitleTv.text = title
            // Back and cancel call their callback before dismiss(), so the caller hears about the
            // click while the sheet still exists.
            backView.setOnClickListener {
                callBack?.onBackClick()
                dismiss()
            }
            commonActionDialogCancelTv.isVisible = showCancel
            commonActionDialogCancelTv.setOnClickListener {
                callBack?.onCancelClick()
                dismiss()
            }
        }
    }


    /**
     * The click listener is set once per inflated view and reads the item from the view's tag.
     * onBindViewHolder resets that tag on every bind, so a recycled row reports its current item.
     */
    class ActionItemAdapter(private var callBack: ActionItemCallBack?) :
        ViewInflatingAdapter<ActionItem, RecyclerView.ViewHolder>() {

        override fun inflateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            return ActionItemViewHolder(
                inflater.inflate(
                    R.layout.action_dialog_item,
                    parent,
                    false
                ).apply {
                    setOnClickListener {
                        callBack?.onItemClick(it.tag as ActionItem)
                    }
                })
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ActionItem) {
            // The cast requires the root of action_dialog_item to be a TextView.
            val itemView = holder.itemView as TextView
            itemView.tag = item
            itemView.text = item.text
            // A resId above 0 sets a start drawable. Otherwise only the start slot is cleared
            // while the top, end and bottom drawables are kept, so a recycled row does not show
            // the previous item's icon.
            if (item.resId > 0) {
                itemView.setDrawableStartResource(item.resId, 12f.dp.toInt())
            } else {
                val drawables = itemView.compoundDrawablesRelative
                itemView.setCompoundDrawablesRelative(null, drawables[1], drawables[2], drawables[3])
            }
            itemView.setBackgroundResource(R.drawable.common_press_ripple_rect_bg)
        }

        class ActionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            actions: List<ActionItem>,
            callBack: ActionItemCallBack,
            showCancel: Boolean,
            title: String?
        ) {
            ActionDialog().apply {
                this.actions = actions
                this.callBack = callBack
                this.showCancel = showCancel
                this.title = title
            }.show(
                activity.supportFragmentManager,
                "ActionDialog" + System.currentTimeMillis()
            )
        }
    }
}
