/*
 * Adapter delegate for the footer row of a paged list. It shows a spinner, a retry row or an end
 * message, depending on the footer item's LoadState. The create block binds the views and wires
 * the retry row to the load callback. The bind block switches views by state and may itself start
 * the next page load. FullSpanBinder makes the footer span every column of a staggered grid.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.list.R
import com.bytedance.common.list.item.IListFooter

open class LoadMoreDelegate(
    val onHolderCreated: ((BindingHolder<LoadMoreItemBinding>) -> Unit)? = null,
    val onItemBound: ((BindingHolder<LoadMoreItemBinding>, LoadMoreDelegate.LoadMoreFooter) -> Unit)? = null,
    onClickToLoadNextPage: (BindingHolder<LoadMoreItemBinding>) -> Unit
) : ItemAdapterDelegate<LoadMoreDelegate.LoadMoreFooter, LoadMoreItemBinding>(
    R.layout.load_more_item,
    { holder -> with(holder) {
        this.binding = LoadMoreItemBinding.bind(itemView)
        // Tapping the failure row retries by calling the same callback that a READY_TO_LOAD bind
        // uses.
        binding.commonLoadMoreFailLyt.setOnClickListener { onClickToLoadNextPage(this) }
        onHolderCreated?.invoke(this)
    } },
    { holder, item, _ ->
        with(holder.binding) {
            when (item.loadState) {
                LoadMoreDelegate.LoadMoreFooter.LoadState.READY_TO_LOAD, LoadMoreDelegate.LoadMoreFooter.LoadState.LOADING -> {
                    // Binding a READY_TO_LOAD footer requests the next page. LOADING only shows
                    // the spinner, so rebinding while a load is running does not request again.
                    if (item.loadState == LoadMoreDelegate.LoadMoreFooter.LoadState.READY_TO_LOAD) {
                        onClickToLoadNextPage(holder)
                    }
                    this.commonLoadMoreLoadingLyt.isVisible = true
                    this.commonLoadMoreFailLyt.isVisible = false
                    this.commonLoadMoreEndLyt.isVisible = false
                }
                LoadMoreDelegate.LoadMoreFooter.LoadState.FAIL -> {
                    this.commonLoadMoreFailLyt.isVisible = true
                    this.commonLoadMoreLoadingLyt.isVisible = false
                    this.commonLoadMoreEndLyt.isVisible = false
                }
                LoadMoreDelegate.LoadMoreFooter.LoadState.END -> {
                    this.commonLoadMoreEndTv.text = item.footerText
                    // With an empty footerText, none of the three rows is visible.
                    this.commonLoadMoreEndLyt.isVisible = item.footerText.isNotEmpty()
                    this.commonLoadMoreLoadingLyt.isVisible = false
                    this.commonLoadMoreFailLyt.isVisible = false

                    // Once laid out, keep the end footer only if the list can scroll back
                    holder.itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself on its first call, so each END bind
                            // checks only once, after the next layout.
                            v.removeOnLayoutChangeListener(this)

                            if (this@with.commonLoadMoreEndLyt.isVisible.not()) return

                            val recyclerView = holder.itemView.parent as? RecyclerView
                            // Asks whether the list can scroll back toward its start, in the
                            // LinearLayoutManager's orientation. Other layout managers fall back
                            // to the vertical check. A missing RecyclerView gives null, which
                            // hides the row. Example: three items that fit on screen cannot scroll
                            // back, so no end text is shown.
                            val canScroll =
                                (recyclerView?.layoutManager as? LinearLayoutManager)?.run {
                                    (canScrollVertically() && recyclerView.canScrollVertically(-1)) ||
                                            (canScrollHorizontally() && recyclerView.canScrollHorizontally(
                                                -1
                                            ))
                                } ?: recyclerView?.canScrollVertically(-1)

                            if (true == canScroll) {
                                commonLoadMoreEndLyt.isVisible = true


                            } else {
                                commonLoadMoreEndLyt.isVisible = false
                            }


                        }
                    })
                }
            }

            // Runs after the state views are set, so the hook can override their visibility.
            onItemBound?.invoke(holder, item)

        }
    },
    FullSpanBinder,
    null
) {

    open class LoadMoreFooter : IListFooter {
        /**
         * Resolved once per footer when it is constructed. A subclass changes the text by
         * overriding footerText.
         */
        private val noMoreItemsText = getStringRes(R.string.no_more_items)

        enum class LoadState { READY_TO_LOAD, LOADING, FAIL, END }

        private var state = LoadState.READY_TO_LOAD
        open val footerText: String
            get() = noMoreItemsText

        val loadState: LoadState
            get() = state

        fun setLoadState(type: LoadState): LoadMoreFooter {
            state = type
            return this
        }

        /**
         * Based on hashCode, so the id follows the object rather than its state and stays the same
         * across setLoadState calls.
         */
        override val id: Long
            get() = this.hashCode().toLong()

    }


    object FullSpanBinder : (BindingHolder<*>) -> Unit {
        override fun invoke(holder: BindingHolder<*>) {
            // When staggeredGridLayoutParams is null, nothing is set.
            holder.itemView.staggeredGridLayoutParams?.isFullSpan = true
        }
    }
}
