package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.list.adapter.IListAdapter
import com.bytedance.common.list.item.IListFooter
import com.bytedance.common.list.item.IListHeader
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The list screens' adapter: its items are the headers, then the data items, then the footers.
 * Setting items sets the data items only; headers and footers in the given list are skipped, as
 * they stay in their own lists. onItemBound runs after every bind with the bound holder.
 */
open class ListAdapter(
    private val onItemBound: ((RecyclerView.ViewHolder) -> Unit)? = null
) : MultiTypeAdapter(), IListAdapter {

    private val headerItems = mutableListOf<IListHeader>()
    private val footerItems = mutableListOf<IListFooter>()
    private var all: MutableList<Any> = mutableListOf()

    /** The items between the headers and the footers, including those put into items in place. */
    private val data: List<Any>
        get() = all.filter { it !is IListHeader && it !is IListFooter }

    val headers: List<IListHeader>
        get() = headerItems

    val dataItems: List<Any>
        get() = data

    override var items: List<Any>
        get() = all
        set(value) {
            rebuild(value.filter { it !is IListHeader && it !is IListFooter })
        }

    private fun rebuild(data: List<Any> = this.data) {
        all = (headerItems + data + footerItems).toMutableList()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        onItemBound?.invoke(holder)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun added(index: Int, notifyDataSetChanged: Boolean): Int {
        rebuild()
        if (notifyDataSetChanged) {
            notifyDataSetChanged()
        }
        return index
    }

    /**
     * Items already in the list are skipped; returns the adapter position of the first one added,
     * or -1 when none was.
     */
    private fun addHeaders(index: Int, items: List<IListHeader>, notifyDataSetChanged: Boolean): Int {
        val newItems = items.filter { it !in headerItems }.distinct()
        if (newItems.isEmpty()) return -1
        headerItems.addAll(index, newItems)
        return added(index, notifyDataSetChanged)
    }

    private fun addFooters(index: Int, items: List<IListFooter>, notifyDataSetChanged: Boolean): Int {
        val newItems = items.filter { it !in footerItems }.distinct()
        if (newItems.isEmpty()) return -1
        footerItems.addAll(index, newItems)
        return added(headerItems.size + data.size + index, notifyDataSetChanged)
    }

    override fun addHeaderInTheEnd(item: IListHeader, notifyDataSetChanged: Boolean) =
        addHeaders(headerItems.size, listOf(item), notifyDataSetChanged)

    override fun addHeadersInTheEnd(items: List<IListHeader>, notifyDataSetChanged: Boolean) =
        addHeaders(headerItems.size, items, notifyDataSetChanged)

    override fun addHeaderAtStart(item: IListHeader, notifyDataSetChanged: Boolean) =
        addHeaders(0, listOf(item), notifyDataSetChanged)

    override fun addHeadersAtStart(items: List<IListHeader>, notifyDataSetChanged: Boolean) =
        addHeaders(0, items, notifyDataSetChanged)

    override fun addHeaderAt(index: Int, item: IListHeader, notifyDataSetChanged: Boolean) =
        addHeaders(index, listOf(item), notifyDataSetChanged)

    override fun addHeadersAt(index: Int, items: List<IListHeader>, notifyDataSetChanged: Boolean) =
        addHeaders(index, items, notifyDataSetChanged)

    override fun addFooterInTheEnd(item: IListFooter, notifyDataSetChanged: Boolean) =
        addFooters(footerItems.size, listOf(item), notifyDataSetChanged)

    override fun addFootersInTheEnd(items: List<IListFooter>, notifyDataSetChanged: Boolean) =
        addFooters(footerItems.size, items, notifyDataSetChanged)

    override fun addFooterAtStart(item: IListFooter, notifyDataSetChanged: Boolean) =
        addFooters(0, listOf(item), notifyDataSetChanged)

    override fun addFootersAtStart(items: List<IListFooter>, notifyDataSetChanged: Boolean) =
        addFooters(0, items, notifyDataSetChanged)

    override fun addFooterAt(index: Int, item: IListFooter, notifyDataSetChanged: Boolean) =
        addFooters(index, listOf(item), notifyDataSetChanged)

    override fun addFootersAt(index: Int, items: List<IListFooter>, notifyDataSetChanged: Boolean) =
        addFooters(index, items, notifyDataSetChanged)

    /**
     * Returns the adapter position the item had, or -1 when it was not in the list.
     */
    override fun removeHeader(item: IListHeader, notifyItemRemoved: Boolean): Int {
        val index = headerItems.indexOf(item)
        if (index == -1) return -1
        headerItems.removeAt(index)
        rebuild()
        if (notifyItemRemoved) notifyItemRemoved(index)
        return index
    }

    /**
     * Returns the adapter position of the first header removed, or -1 when none was in the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun removeHeaders(items: List<IListHeader>, notifyDataSetChanged: Boolean): Int {
        val position = headerItems.indexOfFirst { it in items }
        if (position == -1) return -1
        headerItems.removeAll(items)
        rebuild()
        if (notifyDataSetChanged) notifyDataSetChanged()
        return position
    }

    override fun removeFooter(item: IListFooter, notifyItemRemoved: Boolean): Int {
        val index = footerItems.indexOf(item)
        if (index == -1) return -1
        val position = headerItems.size + data.size + index
        footerItems.removeAt(index)
        rebuild()
        if (notifyItemRemoved) notifyItemRemoved(position)
        return position
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun removeFooters(items: List<IListFooter>, notifyDataSetChanged: Boolean): Int {
        val index = footerItems.indexOfFirst { it in items }
        if (index == -1) return -1
        val position = headerItems.size + data.size + index
        footerItems.removeAll(items)
        rebuild()
        if (notifyDataSetChanged) notifyDataSetChanged()
        return position
    }

    override fun getHeadersCount(): Int = headerItems.size

    override fun getFootersCount(): Int = footerItems.size
}
