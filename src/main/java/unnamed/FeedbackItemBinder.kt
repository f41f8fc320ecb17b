/*
 * Adapter delegate for the feedback rows. Each holder wraps its item view in a
 * ProfileFeedbackItemBinding and pushes its bound FeedbackBean into it.
 */
package unnamed

import android.view.View
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.bean.FeedbackBean

/**
 * Item delegate of the feedback list: each row binds one FeedbackBean to profile_feedback_message_item.
 */
class FeedbackItemBinder : BaseFeedAdapter2<FeedbackBean, FeedbackItemBinder.FeedbackViewHolder>(R.layout.profile_feedback_message_item) {

    override fun createViewHolder(view: View): FeedbackViewHolder {
        return FeedbackViewHolder(view)
    }

    class FeedbackViewHolder(itemView: View) : BindableViewHolder<FeedbackBean>(itemView) {

        private val binding = ProfileFeedbackItemBinding(null, itemView)

        override fun onBindData() {
            binding.setFeedback(item)
            // Applies the binding immediately instead of on the next frame, so the row shows the
            // new item before it is drawn.
            binding.executePendingBindings()
        }
    }
}
