package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list item's view holder; its delegate sets binding once the item view is inflated.
 */
open class BindingHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: T
}
