package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose items data binding sets (the listData binding adapter); it shows one row
 * per item.
 */
abstract class DataListAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var items: List<Any?> = emptyList()

    override fun getItemCount(): Int = items.size
}
