package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Item delegate that inflates layoutId; onCreate runs once per new holder (it sets the holder's
 * data, the row's binding), onBind on every bind with the item and its payloads.
 */
open class UIRecyclerAdapterDelegate<T, B : Any>(
    @LayoutRes private val layoutId: Int,
    private val onCreate: ViewHolder<B>.() -> Unit,
    private val onBind: ViewHolder<B>.(T, List<Any>) -> Unit
) : ViewInflatingAdapter<T, UIRecyclerAdapterDelegate.ViewHolder<B>>() {

    class ViewHolder<B : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var data: B
    }

    override fun inflateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ViewHolder<B> =
        ViewHolder<B>(layoutInflater.inflate(layoutId, viewGroup, false)).apply(onCreate)

    override fun onBindViewHolder(holder: ViewHolder<B>, item: T) {
        holder.onBind(item, emptyList())
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, item: T, payloads: List<Any>) {
        holder.onBind(item, payloads)
    }
}
