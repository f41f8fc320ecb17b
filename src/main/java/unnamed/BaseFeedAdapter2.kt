package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bytedance.common.bean.base.Unique

/**
 * Item delegate whose rows inflate layoutId and get their holder from createViewHolder. Each bind
 * hands the holder its item and payloads, then runs onBindData; the holder starts when its row is
 * attached to the window, stops when it is detached and drops its observers when it is recycled.
 */
abstract class BaseFeedAdapter2<T : Unique, VH : BindableViewHolder<T>>(@LayoutRes private val layoutId: Int) :
    ViewInflatingAdapter<T, VH>() {

    abstract fun createViewHolder(view: View): VH

    override fun inflateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): VH =
        createViewHolder(layoutInflater.inflate(layoutId, viewGroup, false))

    override fun onBindViewHolder(holder: VH, item: T) {
        onBindViewHolder(holder, item, emptyList())
    }

    override fun onBindViewHolder(holder: VH, item: T, payloads: List<Any>) {
        holder.bind(item, payloads)
        holder.onBindData()
    }

    override fun getItemId(item: T): Long = item.id

    override fun onViewAttachedToWindow(holder: VH) {
        holder.onStart()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        holder.onStop()
    }

    override fun onViewRecycled(holder: VH) {
        holder.clearObservers()
    }
}
