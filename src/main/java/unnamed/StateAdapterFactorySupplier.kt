/*
 * Supplies the placeholder adapter factory for the notification list. Each invoke builds a new
 * factory over buzz_state_layout whose holders are NotificationViewHolder empty-state rows.
 */
package unnamed

import android.view.View
import com.bytedance.buzzvideo.profile.impl.R

object StateAdapterFactorySupplier : () -> StateAdapterFactory {
    override fun invoke(): StateAdapterFactory {
        return StateAdapterFactory(R.layout.buzz_state_layout)
    }
}

class StateAdapterFactory(layoutId: Int) : BaseFeedAdapter2<EmptyStateItem.EmptyStateItemId, NotificationViewHolder>(layoutId) {
    override fun createViewHolder(itemView: View): NotificationViewHolder {
        return NotificationViewHolder(itemView)
    }
}
