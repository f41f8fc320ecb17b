/*
 * Fills the empty state when the holder is created: the item view is bound to its generated layout
 * binding, and the icon, title, message and action button are each shown or hidden, then filled.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.list.binder.IDefaultEmptyItemBinder

/**
 * The default empty list item: buzz_state_layout, filled from the EmptyViewData. Each part is
 * hidden when its resource is 0 or its text blank.
 */
class DefaultEmptyItemBinderImpl : IDefaultEmptyItemBinder<ViewBinding> {
    override val layoutId: Int = R.layout.buzz_state_layout

    override fun onCreateViewHolder(binding: BindingHolder<ViewBinding>, empty: EmptyViewData) {
        val state = CommonStateLayoutBinding.bind(binding.itemView)
        state.commonStateIconIv.visibility = if (empty.mImageRes != 0) View.VISIBLE else View.GONE
        if (empty.mImageRes != 0) {
            state.commonStateIconIv.setImageResource(empty.mImageRes)
            // The size applies only when positive, so 0 keeps the layout's own size; 48 sets both
            // sides to 48 px.
            if (empty.mImageSizePx > 0) {
                state.commonStateIconIv.setSize(empty.mImageSizePx, empty.mImageSizePx)
            }
        }
        state.commonStateTitleTv.visibility = if (empty.mTitle.isNullOrBlank()) View.GONE else View.VISIBLE
        // The text is set even when the view is hidden, so a blank title still replaces any
        // earlier text.
        state.commonStateTitleTv.text = empty.mTitle
        state.commonStateMsgTv.visibility = if (empty.mDescription.isNullOrBlank()) View.GONE else View.VISIBLE
        state.commonStateMsgTv.text = empty.mDescription
        state.commonStateActionBtn.visibility = if (empty.mButtonTextRes != 0) View.VISIBLE else View.GONE
        if (empty.mButtonTextRes != 0) {
            state.commonStateActionBtn.setText(empty.mButtonTextRes)
            // The listener is attached only when there is a button label; a null listener leaves
            // the button with no click action.
            state.commonStateActionBtn.setOnClickListener(empty.mClickListener)
        }
    }
}
