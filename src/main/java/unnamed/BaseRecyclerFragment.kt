/*
 * Base fragment that connects a RecyclerView to a ListViewModel and keeps its adapter and scroll
 * position in step with the model. initViews finds the list view and configures it. It then lets
 * subclasses register item delegates and attaches the adapter, which is detached again when the
 * view is destroyed. observeData turns list-update operations into adapter notifications and UI
 * states into scroll moves. Every such action goes through runAfterLayout, which drops it when no
 * view exists and defers it while a layout pass is running.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.list.R

abstract class BaseRecyclerFragment<ITEM : Unique> : BaseBindingFragment() {

  /**
   * Defaults to 0 and is used only through the overridable getter, so a subclass changes it by
   * overriding getSpacing.
   */
  private var spacing: Int = 0
  private var stackFromEnd: Boolean = false
  private var _recyclerView: RecyclerView? = null

  abstract override val viewModel: ListViewModel

  open fun getSpacing() = spacing

  open fun isStackFromEnd() = stackFromEnd

  private fun smoothScrollToLatest() {
    runAfterLayout {
      recyclerView.smoothScrollToPosition(viewModel.getItemCount())
    }
  }

  private fun scrollToPositionWithOffset(position: Int, offset: Int) {
    runAfterLayout {
      (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
    }
  }

  open fun scrollToTop() {
    runAfterLayout {
      recyclerView.scrollToPosition(0)
    }
  }

  private fun smoothScrollToPosition(position: Int) {
    runAfterLayout {
      recyclerView.smoothScrollToPosition(position)
    }
  }

  /**
   * Returns silently when there is no view, for example before initViews or after destroy.
   * RecyclerView rejects adapter notifications while it is computing a layout, so in that case the
   * action is re-posted to the main handler. Each retry repeats the null check, so an action
   * pending at destroy is dropped.
   */
  fun runAfterLayout(action: () -> Unit) {
    if (_recyclerView == null) {
      return
    }
    if (recyclerView.isComputingLayout) {
      GestureUtils.getMainHandler().post {
        runAfterLayout(action)
      }
    } else {
      action.invoke()
    }
  }

  override fun initViews(view: View, savedInstanceState: Bundle?) {
    super.initViews(view, savedInstanceState)
    // If the layout has no view with this id, _recyclerView stays null and every scroll and notify
    // call becomes a no-op.
    _recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)?.also { view ->
      view.clipChildren = false
      view.clipToPadding = false
      // Spacing becomes top padding, and with clipToPadding off, items scroll through that padded
      // area instead of being cut at it.
      view.setPaddingTop(getSpacing())
      val layoutManager = view.layoutManager as? LinearLayoutManager
      layoutManager?.stackFromEnd = isStackFromEnd()
      view.disallowInterceptOnDragStart()
      viewModel.applyToAdapter {
        bindAdapterDelegates(it)
      }
      viewModel.attachAdapter(view)
      // Nulling the field here makes callbacks posted after destroy find no view and return.
      viewLifecycleOwner.doOnDestroy {
        viewModel.detachAdapter(view)
        _recyclerView = null
      }
    }
  }

  override fun observeData() {
    super.observeData()
    val viewModel = viewModel
    viewModel.listEvent.observe(viewLifecycleOwner, StateObserver(viewModel, this))
    viewModel.uiState.observe(viewLifecycleOwner) {
      when (it) {
        is UiState.Added -> scrollToTop()
        is ListUiState.Success -> smoothScrollToLatest()
        is ListUiState.RestorePosition -> scrollToPositionWithOffset(it.position, it.offset)
        else -> {
        }
      }
    }
  }

  private class StateObserver(
    private val viewModel: ListViewModel,
    private val owner: BaseRecyclerFragment<*>
  ) : Observer<DataResult> {
    override fun onChanged(result: DataResult?) {
      // Any other result type is ignored; each operation is queued through runAfterLayout on its
      // own.
      if (result is ListUpdate) {
        result.items.forEach { operation ->
          owner.runAfterLayout {
            when (operation) {
              is ChangedState -> viewModel.notifyAllChanged()
              is ItemChange -> viewModel.notifyItemChangedAt(operation.position, null)
              is LoadMoreAdded -> viewModel.notifyItemInsertedAt(operation.position)
              is LoadMoreRemoved -> viewModel.notifyItemRemovedAt(operation.position)
              is ItemMove -> viewModel.notifyItemMovedAt(operation.fromPosition, operation.toPosition)
              is InsertDelta -> viewModel.notifyItemRangeInsertedAt(operation.start, operation.count)
            }
          }
        }
      }
    }
  }

  /**
   * Delegates are keyed by item class, so overrides should call super to keep the footer and
   * empty-state rows.
   */
  open fun bindAdapterDelegates(adapter: ListAdapter) {
    adapter.register(LoadMoreDelegate.LoadMoreFooter::class.java, getItemDelegate())
    adapter.register(EmptyStateItem.EmptyStateItemId::class.java, getPlaceholderDelegate())
  }

  /**
   * Throws when there is no view, which is why the helpers above check _recyclerView first.
   */
  val recyclerView: RecyclerView
    get() = _recyclerView!!

  open fun getItemDelegate(): ViewInflatingAdapter<LoadMoreDelegate.LoadMoreFooter, out RecyclerView.ViewHolder> =
    defaultItemDelegate

  open fun getPlaceholderDelegate(): ViewInflatingAdapter<EmptyStateItem.EmptyStateItemId, out RecyclerView.ViewHolder> =
    defaultPlaceholderDelegate

  /**
   * Lazy and fragment-scoped, so the same delegate instance is reused if the view is recreated.
   */
  private val defaultPlaceholderDelegate by lazy {
    EmptyStateItem()
  }

  private val defaultItemDelegate by lazy {
    DefaultItemAdapter()
  }

  inner class DefaultItemAdapter(
    bind: ((BindingHolder<LoadMoreItemBinding>) -> Unit)? = null,
    itemBind: ((BindingHolder<LoadMoreItemBinding>, LoadMoreDelegate.LoadMoreFooter) -> Unit)? = null
  ) : LoadMoreDelegate(bind, itemBind, {
    /**
     * Tapping or reaching the footer asks the model for the next page.
     */
    viewModel.loadNextPage(false, true)
  })

  companion object {
    // Companion state is shared by every instance of every subclass.
    var pendingScrollPosition: Long = -1L
  }
}
