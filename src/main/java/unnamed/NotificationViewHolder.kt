/*
 * Empty-state row for the notification list. It binds the common state layout once, at
 * construction, with a "no message yet" text. On each bind it places the view, either with the
 * state's fixed top margin or, when that margin is -1, through StateView.adjustPosition once the
 * view is attached to a window.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.widget.DividerItemDecoration

class NotificationViewHolder(itemView: View) :
    BindableViewHolder<EmptyStateItem.EmptyStateItemId>(itemView),
        DividerItemDecoration.DividedViewHolder {
    /**
     * Both flags are false, so the divider decoration draws nothing above or below the empty
     * state.
     */
    override var isDividerAllowedAbove: Boolean = false
    override var isDividerAllowedBelow: Boolean = false

    private val emptyState = EmptyState(errorTextStr = getStringRes(R.string.no_message_yet))

    init {
        CommonStateLayoutBinding.bind(itemView).apply {
            StateLayoutBinder.setEmptyView(this, emptyState)
        }
    }

    override fun onBindData() {
        // -1 means no fixed margin. adjustPosition is run only on an attached view, so an
        // unattached one waits for its attach callback.
        if (emptyState.topMargin == -1) {
            if (ViewCompat.isAttachedToWindow(itemView)) {
                StateView.adjustPosition(itemView, null)
            } else itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so it adjusts the position only on the first
                    // attach.
                    itemView.removeOnAttachStateChangeListener(this)
                    StateView.adjustPosition(itemView, null)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // do nothing
                }
            })
        } else {
            itemView.setMarginTop(emptyState.topMargin)
        }
    }
}
