/*
 * A base view model that loads pages of Unique items through loadPage, keeps them in one
 * ListAdapter and reports each change to the view through listEvent. fetchData runs loadPage on
 * the IO dispatcher. Success flows through onLoadSuccessSuspend into onListDataSuspend, which
 * replaces or appends the list, and failure goes to onLoadFail. Most edits switch to fastMain,
 * build a copy of the adapter's items, assign it back and then emit a ListUpdate. The single
 * loadMoreItem footer moves from READY_TO_LOAD to LOADING to READY_TO_LOAD, END or FAIL, and
 * loadNextPage requests nothing more while it is LOADING.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.list.item.IListHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger3.INSTANCE as AppLogger
import unnamed.ExecutorHolder2.fastMain
import unnamed.ExecutorHolder2.ioDispatcher
import unnamed.LoadMoreDelegate.LoadMoreFooter.LoadState

/**
 * 可以做到什么：
 * 1. 请求列表数据，并刷新到列表上
 * 2. 刷新、加载更多，各种异常的提示
 * 3. 底部缘是否显示
 * 4. 对列表的常见操作：append
 */
abstract class ListViewModel() :
    LoadViewModel() {

    /**
     * Used as the log tag by every AppLogger call in this class; subclasses may override it.
     */
    override val tag: String = "ListViewModel"

    /** 列表为空时是否展示空状态项 */
    open val loadMoreFooterShown: Boolean = true

    /** 刷新结果为空且已有数据时，是否保留已有数据 */
    open val showEmptyTip: Boolean = false
    /**
     * The one footer instance for this list; loadNextPage, updateAndNotify and
     * setListWhenAnyItemRemoved find it by identity (indexOf and ===), so it must not be replaced
     * with a new object while it is in the list.
     */
    open val loadMoreItem = LoadMoreDelegate.LoadMoreFooter()



    /**
     * Only addItem writes this here, posting UiState.Added.
     */
    val uiState = MutableLiveData<UiState>()

    /** The list changes for the view to apply: a ListUpdate, or null once the list is cleared. */
    val listEvent = MutableLiveData<DataResult>()


    /**
     * The callback gets each entry's itemId, and any row other than the empty-state item or the
     * footer asks for the next page with auto set to true. loadNextPage's footer-state check keeps
     * repeated calls from starting more than one request.
     */
    open val adapter: ListAdapter = ListAdapter {
        // 空状态项和加载更多项以外的条目触发加载下一页
        if (it.itemId != EmptyStateItem.EmptyStateItemId.id && it.itemId != loadMoreItem.id) {
            loadNextPage(true)
        }
    }.apply {
        // Stable ids let RecyclerView match rows to the itemId values this callback compares.
        setHasStableIds(true)
    }

    /**
     * When this returns false, a list with no more pages drops the footer instead of keeping it in
     * the END state (see updateLoadMoreItem).
     */
    open fun isLoadMoreEnabled(): Boolean = true

    /**
     * 对列表适配器执行操作
     */
    fun applyToAdapter(action: (ListAdapter) -> Unit) {
        action(adapter)
    }

    /**
     * 过滤掉重复数据
     */
    fun filterNewItems(items: List<Unique>): List<Unique> {
        // Collects the ids of every Unique entry already in the adapter, including header or
        // footer rows that implement Unique.
        val oldItems = adapter.items.mapNotNull { (it as? Unique)?.id }

        // Drops incoming items whose id is already shown, then keeps only the first of any
        // repeated ids. Example: shown ids 1 and 2, incoming 2, 3, 3 gives a single item with id
        // 3.
        return items.filter { item -> item.id !in oldItems }.distinctBy { it.id }
    }

    fun getListItems(): List<Any> = adapter.items

    /**
     * Returns null instead of throwing when position is outside the list.
     */
    fun getItemAt(position: Int): Any? = adapter.items.getOrNull(position)

    fun getItemCount(): Int = adapter.items.size

    fun indexOfItemId(id: Long): Int {
        // Searches adapter.items, so the index counts any non-data rows in that list.
        // containsItemId below checks dataItems only.
        return adapter.items.indexOfFirst { (it as? Unique)?.id == id }
    }

    fun containsItemId(id: Long): Boolean {
        return adapter.dataItems.any { (it as? Unique)?.id == id }
    }

    /**
     * 首项和末项都是空状态项时返回 true
     */
    fun isLoadMoreOnly(): Boolean {
        return adapter.dataItems.firstOrNull() is EmptyStateItem.EmptyStateItemId
                && adapter.dataItems.lastOrNull() is EmptyStateItem.EmptyStateItemId
    }

    open fun loadNextPage(auto: Boolean, loadIfFailed: Boolean = false) {
        // The footer must be in the list and READY_TO_LOAD, or FAIL when loadIfFailed is set.
        // Switching it to LOADING before loadData makes further binds skip this, so one page is
        // requested at a time.
        if (adapter.items.indexOf(loadMoreItem) >= 0 &&
            (loadMoreItem.loadState == LoadMoreDelegate.LoadMoreFooter.LoadState.READY_TO_LOAD
                    || loadIfFailed && loadMoreItem.loadState == LoadMoreDelegate.LoadMoreFooter.LoadState.FAIL)
        ) {
            // This does nothing if the footer is not in adapter.items, and then the guard above
            // would already have failed.
            loadMoreItem.updateAndNotify(LoadMoreDelegate.LoadMoreFooter.LoadState.LOADING)
            // A false refresh flag makes fetchData append the result through onListDataSuspend,
            // unless the list has no data items.
            loadData(false, "loadmore")
        }
    }



    @SuppressLint("NotifyDataSetChanged")
    fun notifyAllChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Positions go to RecyclerView.Adapter unchanged. No header offset is added here, unlike in
     * addItemsAt and updateItem.
     */
    fun notifyItemChangedAt(position: Int, payload: Any?) {
        adapter.notifyItemChanged(position, payload)
    }

    fun notifyItemInsertedAt(position: Int) {
        adapter.notifyItemInserted(position)
    }

    fun notifyItemMovedAt(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    fun notifyItemRangeChangedAt(positionStart: Int, itemCount: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(positionStart, itemCount, payload)
    }

    fun notifyItemRangeInsertedAt(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    fun notifyItemRangeRemovedAt(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
    }

    fun notifyItemRemovedAt(position: Int) {
        adapter.notifyItemRemoved(position)
    }

    @MainThread
    fun clearList() {
        // Runs on the caller's thread with no dispatcher switch, and listEvent is set with
        // setValue, so callers must already be on the main thread.
        AppLogger.logDebug(tag) { "clearList()" }
        // The footer is removed on its own before the items are emptied.
        adapter.removeFooter(loadMoreItem)
        adapter.items = emptyList()
        this.notifyAllChanged()
        // A null event tells the observer the list was cleared, as the listEvent doc states.
        this.listEvent.value = null
    }

    open fun addItem(item: Unique) {
        addItemAt(0, item)
        // addItemAt only launches the insert, so Added is posted without waiting for the item to
        // appear.
        uiState.postValue(UiState.Added)
    }

    open fun addItemAt(realIndex: Int, item: Unique) {
        addItemsAt(realIndex, listOf(item))
    }

    open fun addItemsAt(position: Int, items: List<Unique>) {
        viewModelScope.launch(fastMain) {
            // If the empty-state placeholder is showing, the whole list is replaced with the new
            // items and hasMore is false, so the footer ends up END or removed.
            val actuallyEmpty = adapter.dataItems.any { it is EmptyStateItem.EmptyStateItemId }
            if (actuallyEmpty) {
                onListReplaceItemsSuspend(items, false)
                return@launch
            }
            /**
             * 过滤掉重复数据
             */
            val newList = filterNewItems(items)

            val newItemList = adapter.dataItems.toMutableList().apply {
                // position is an index into dataItems after filtering and must be in
                // 0..dataItems.size, or addAll throws. If all new items are duplicates, an empty
                // insert is still emitted.
                addAll(position, newList)
            }
            adapter.items = newItemList
            // The event position adds the header count. Example: 1 header, position 0 and 2 new
            // items give InsertDelta(1, 2).
            this@ListViewModel.listEvent.value =
                ListUpdate(InsertDelta(position + adapter.getHeadersCount(), newList.size))
        }
    }

    open fun <ITEM : Unique> updateItem(itemId: Long, shouldMoveToFirst: Boolean, callback: ((ITEM) -> Unique)) {
        CoroutineScope(fastMain).launch {
            // The index is taken in dataItems, and the header count is added later for the emitted
            // positions.
            val index = adapter.dataItems.indexOfFirst { (it as? Unique)?.id == itemId }

            // An unknown id is only logged, and no event is emitted.
            if (index == -1) {
                AppLogger.logInfo(tag) { "updateItem(): item not found, id=$itemId" }
                return@launch
            }

            val newItemList = adapter.dataItems.toMutableList()

            @Suppress("UNCHECKED_CAST")
            val typedItem = adapter.dataItems[index] as ITEM

            val updatedItem = callback(typedItem)
            if (shouldMoveToFirst) {
                // Moving to the top removes the row first and then inserts the callback's result
                // at index 0. Without the move, the entry is replaced in place.
                newItemList.removeAt(index)
                newItemList.add(0, updatedItem)
            } else {
                newItemList[index] = updatedItem
            }
            adapter.items = newItemList

            listEvent.value = if (shouldMoveToFirst) {
                // For a move from data index 3 with 1 header, this emits change 1, change 4, then
                // move 4→1.
                ListUpdate(
                    ItemChange(adapter.getHeadersCount()),
                    ItemChange(index + adapter.getHeadersCount()),
                    ItemMove(index + adapter.getHeadersCount(), adapter.getHeadersCount())
                )
            } else {
                ListUpdate(ItemChange(index + adapter.getHeadersCount()))
            }
        }
    }

    open fun updateItemAndSwap(item: Unique, swapToFirst: Boolean = false) {
        // Only item.id is used. The stored instance passes through unchanged, so the effect is a
        // change notification and, when swapToFirst is true, a move to the top.
        updateItem<Unique>(item.id, swapToFirst) { it }
    }


    open fun attachAdapter(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
    }

    open fun detachAdapter(recyclerView: RecyclerView) {
        recyclerView.adapter = null
    }

    /**
     * 局部更新底部缘列表item 的加载状态
     */
    fun LoadMoreDelegate.LoadMoreFooter.updateAndNotify(type: LoadMoreDelegate.LoadMoreFooter.LoadState) {
        // The footer's index in adapter.items is used directly as the changed position.
        val ix = adapter.items.indexOf(this)
        // If the footer is not in the list, both the state change and the event are skipped.
        if (ix != -1) {
            setLoadState(type)
            this@ListViewModel.listEvent.value = ListUpdate(ItemChange(ix))
        }
    }

    /**
     * @return 1=added, -1=removed, 0=updated
     */
    open fun updateLoadMoreItem(hasMore: Boolean): Int {
        // The result tells appendListSuspend which event to emit. Example: no more pages with
        // load-more disabled and the footer present gives -1, and absent gives 0.
        return if (hasMore) {
            loadMoreItem.setLoadState(LoadState.READY_TO_LOAD)
            // Only an addFooterAtStart result of -1 counts as not added, and that is reported as
            // 0.
            val added = adapter.addFooterAtStart(loadMoreItem) != -1
            AppLogger.logDebug(tag) { "updateLoadMoreItem(): has more, addLoadMore: $added" }
            if (added) 1 else 0
        } else if (isLoadMoreEnabled()) {
            loadMoreItem.setLoadState(LoadState.END)
            val added = adapter.addFooterAtStart(loadMoreItem) != -1
            AppLogger.logDebug(tag) { "updateLoadMoreItem(): has no more, addLoadMore: $added" }
            if (added) 1 else 0
        } else {
            loadMoreItem.setLoadState(LoadState.END)
            val removed = adapter.removeFooter(loadMoreItem) != -1
            AppLogger.logDebug(tag) { "updateLoadMoreItem(): has no more, removeLoadMore: $removed" }
            if (removed) -1 else 0
        }
    }

    open suspend fun appendListSuspend(data: List<Unique>, hasMore: Boolean) {
        withContext(fastMain) {
            // New items go just before the footer. If there is no footer, they go at the end of
            // the list.
            var insertIndex = adapter.items.indexOfFirst { it is LoadMoreDelegate.LoadMoreFooter }
            val newList = filterNewItems(data)

            val newItemList = adapter.items.toMutableList()
            if (insertIndex == -1) {
                insertIndex = newItemList.size
                newItemList.addAll(newList)
            } else {
                newItemList.addAll(insertIndex, newList)
            }
            adapter.items = newItemList

            AppLogger.logDebug(tag) { "append: insertIndex=$insertIndex, items=${newList.size}" }

            // The footer event uses insertIndex, which after the insert is where the footer sits.
            // Example: [a, b, footer] plus data [b, c] inserts c at 2; with a result of 0 this
            // emits ItemChange(2) and then InsertDelta(2, 1).
            when (updateLoadMoreItem(hasMore)) {
                1 -> this@ListViewModel.listEvent.value = ListUpdate(LoadMoreAdded(insertIndex))
                -1 -> this@ListViewModel.listEvent.value = ListUpdate(LoadMoreRemoved(insertIndex))
                0 -> this@ListViewModel.listEvent.value = ListUpdate(ItemChange(insertIndex))
            }
            // When every incoming item is a duplicate, only the footer event is sent.
            if (newList.isNotEmpty()) {
                this@ListViewModel.listEvent.value = ListUpdate(InsertDelta(insertIndex, newList.size))
            }
        }
    }

    open suspend fun onListDataSuspend(items: List<Unique>, refresh: Boolean, hasMore: Boolean, isCached: Boolean) {
        withContext(fastMain) {
            // An append on an empty list becomes a replace, so the first page is handled the same
            // way whether or not refresh is set.
            if (refresh || adapter.dataItems.isEmpty()) {
                onListReplaceItemsSuspend(items, hasMore)
            } else {
                appendListSuspend(items, hasMore)
            }
        }
    }

    open suspend fun onListReplaceItemsSuspend(data: List<Unique>, hasMore: Boolean) {
        withContext(fastMain) {
            // With showEmptyTip set, an empty result keeps the current rows, and only a
            // ChangedState is emitted.
            if(showEmptyTip && data.isEmpty() && adapter.dataItems.isNotEmpty()){
                listEvent.value = ListUpdate(ChangedState.INSTANCE)
                return@withContext
            }
            val newList: List<Any> = if (data.isEmpty()) {
                // An empty result drops the footer and shows either the single empty-state
                // placeholder or nothing, depending on loadMoreFooterShown.
                adapter.removeFooter(loadMoreItem)
                if (loadMoreFooterShown) {
                    AppLogger.logDebug(tag) { "onListReplaceItems(): showEmptyTip" }
                    listOf(EmptyStateItem.EmptyStateItemId)
                } else {
                    AppLogger.logDebug(tag) { "onListReplaceItems(): emptyList" }
                    emptyList()
                }
            } else {
                updateLoadMoreItem(hasMore)
                data
            }

            adapter.items = newList

            this@ListViewModel.listEvent.value = ListUpdate(ChangedState.INSTANCE)
            // The placeholder list, or an empty list, is also published as Data in this case.
            stateLiveData.value = Data(adapter.items)
        }
    }

    override suspend fun fetchData(refresh: Boolean, refreshType: String) {
        // Only the dispatcher switch happens here. The methods that touch the adapter switch back
        // to fastMain themselves.
        withContext(ioDispatcher) {
            onLoadListData(refresh, refreshType)
        }
    }

    open suspend fun onLoadListData(refresh: Boolean, refreshType: String) {
        val wrapperList = loadPage(refresh, refreshType)
        // Success needs both isSuccess and non-null data. Anything else, including a successful
        // response with null data, is handled as a failure.
        if (wrapperList.isSuccess && wrapperList.data != null) {
            val pageData = wrapperList.data!!
            onLoadSuccessSuspend(pageData, refresh)
        } else {
            val errorMsg = wrapperList.errorMsg
            // A blank or null message keeps errorView as it is. Otherwise a copy of errorView is
            // made with that message: for "timeout", the icon, button text and listener come from
            // errorView and the message is "timeout".
            val error = if (errorMsg.isNullOrBlank()) {
                errorView
            } else {
                LoadError(
                    iconRes = errorView.iconRes,
                    message = errorMsg,
                    buttonTextRes = errorView.buttonTextRes,
                    onClickListener = errorView.onClickListener
                )
            }
            onLoadFail(refresh, error)
        }
    }

    /**
     * 子类实现此方法进行分页数据请求
     * 框架会自动处理：成功时调用 onLoadSuccessSuspend，失败时调用 onLoadFail
     *
     * @param refresh 是否为刷新操作
     * @param refreshType 刷新类型，用于标识刷新来源
     * @return 分页数据包装器
     */
    abstract suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<out Unique>

    /**
     * 请求成功后由框架自动调用
     */
    open suspend fun onLoadSuccessSuspend(pageData: PageData<out Unique>, refresh: Boolean) {
        val items = extractPageItems(pageData, refresh)
        val hasMore = pageData.hasMore
        // Results from loadPage are always passed on as not cached.
        val isCached = false

        onListDataSuspend(items, refresh, hasMore, isCached)
    }

    open suspend fun extractPageItems(pageData: PageData<out Unique>, refresh: Boolean): List<Unique> {
        // Hook for subclasses; by default the page's items pass through unchanged.
        return pageData.items
    }

    override suspend fun onLoadFail(refresh: Boolean, error: LoadError) {
        withContext(fastMain) {
            // When real content is shown, it is kept. A failed refresh shows the error's message
            // and stops the loading indicator. A failed load-more marks the footer FAIL, which
            // loadNextPage retries only with loadIfFailed true. An empty or empty-state-only list
            // gets super's full error handling.
            if (adapter.items.isNotEmpty() && !isLoadMoreOnly()) {
                if (refresh) {
                    if (!error.message.isNullOrBlank()) {
                        msg.value = error.message
                    }
                    loadingLiveData.postValue(false)
                } else {
                    loadMoreItem.updateAndNotify(LoadState.FAIL)
                }
            } else {
                // Covers an empty list and a list that holds only the empty-state placeholder.
                super.onLoadFail(refresh, error)
                AppLogger.logDebug(tag) { "onLoadFail(errorMsg, refresh): postValue(networkError)" }
            }
        }
    }

    /**
     * A report submitted on the item with this id takes it out of the list.
     */
    suspend fun resumeSubmit(id: Long): Boolean = removeItemSuspend(id)

    open suspend fun removeItemSuspend(id: Long): Boolean {
        return removeItemsSuspend(listOf(id))
    }

    open suspend fun removeItemsSuspend(ids: List<Long>, onItemRemove: ((Unique) -> Unit)? = null): Boolean {
        return withContext(fastMain) {
            // Works on all of adapter.items, so any row that is Unique with a listed id is
            // removed, not only data rows.
            val dataItems = adapter.items.toMutableList()
            val removed = dataItems.removeAll {
                // run returns true after the callback, so onItemRemove is called once for each
                // removed item and never for kept ones.
                it is Unique && ids.contains(it.id) && run {
                    onItemRemove?.invoke(it)
                    true
                }
            }
            // Called even when nothing matched, so an unchanged list still gets an event or, if it
            // has no data left, the refresh path.
            setListWhenAnyItemRemoved(dataItems)
            removed
        }
    }

    suspend fun setListWhenAnyItemRemoved(listWithLocalFirst: List<Any>, hasMoreForRefresh: Boolean = true) {
        withContext(fastMain) {
            adapter.items = listWithLocalFirst
            AppLogger.logDebug(tag) { "setListWhenAnyItemRemoved(): adapter.items.size = ${listWithLocalFirst.size}" }

            // The first non-header entry shows what is left: null means only headers remain, and
            // the footer means no data rows are left.
            val middleFirst = listWithLocalFirst.firstOrNull { it !is IListHeader }
            if (middleFirst === loadMoreItem) {
                adapter.removeFooter(loadMoreItem)
                AppLogger.logDebug(tag) { "setListWhenAnyItemRemoved(): adapter.removeFooter(firstItem)" }
            }

            when {
                // 列表中仍有数据，只需要 UI 更新
                middleFirst != null && middleFirst !== loadMoreItem -> {
                    this@ListViewModel.listEvent.value = ListUpdate(ChangedState.INSTANCE)
                }

                // Without a refresh, the list falls back to the placeholder or an empty list, as
                // in onListReplaceItemsSuspend.
                !hasMoreForRefresh -> {
                    val newList: List<Any> = if (loadMoreFooterShown) {
                        listOf(EmptyStateItem.EmptyStateItemId)
                    } else {
                        emptyList()
                    }
                    adapter.items = newList
                    this@ListViewModel.listEvent.value = ListUpdate(ChangedState.INSTANCE)
                }

                // 出现最特殊的情况，所有数据都被删除，刷新触发前，要先设置为 loading
                else -> {
                    this@ListViewModel.listEvent.value = ListUpdate(ChangedState.INSTANCE)
                    // These delays suspend the caller on fastMain for about 1.1 seconds before
                    // refresh("auto") runs. This path is the default, because hasMoreForRefresh
                    // defaults to true.
                    delay(100)
                    AppLogger.logDebug(tag) { "setListWhenAnyItemRemoved(): setValue(Loading)" }
                    this@ListViewModel.listEvent.value = Loading()
                    delay(1000)
                    AppLogger.logDebug(tag) { "setListWhenAnyItemRemoved(): refresh()" }
                    refresh("auto")
                }
            }
        }
    }

}
