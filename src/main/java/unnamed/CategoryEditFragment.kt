/*
 * Shows the home categories as a grid that the user can reorder, subscribe to and unsubscribe
 * from, kept in step with the category list the parent tab fragment holds. Each value of the
 * parent TabViewModel's categories is handed to CategoryEditViewModel, which groups it and builds
 * header and category items for the adapter. Add, remove and click callbacks edit the shared list
 * through update and report SubCategoryEvents to the tab model. Drags go through
 * PowerfulDragCallback, which moves cells live and reports one net move when the drag ends.
 * Showing or hiding the fragment resets edit flags, sends analytics events and toggles the bottom
 * tab bar.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.home.impl.R
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.bean.base.Unique
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2.fastMain

class CategoryEditFragment : BaseRecyclerFragment<CategoryBean>() {
    companion object {
        fun create() = CategoryEditFragment()
    }

    // ===== 依赖与状态 =====
    override fun getLayoutResId(): Int = R.layout.home_category_edit_fragment

    override fun getLoadViewModel(): LoadViewModel = viewModel

    /**
     * Built directly rather than through a ViewModel provider, so it lives only as long as this
     * fragment instance.
     */
    override val viewModel: CategoryEditViewModel by lazy { CategoryEditViewModel() }

    /**
     * Scoped to the parent fragment, so this is the same category list the tab bar reads.
     * requireParentFragment throws if this fragment is not nested.
     */
    private val homeViewModel: BaseTabFragment.TabViewModel by viewModels({ requireParentFragment() })
    /**
     * The cast throws if the parent is not a BaseTabFragment.
     */
    private val homeTabFragment: BaseTabFragment by lazy { requireParentFragment() as BaseTabFragment }

    private lateinit var itemTouchHelper: ItemTouchHelper

    override val binding: HomeCategoryEditFragmentBinding
        get() = super.binding as HomeCategoryEditFragmentBinding

    override fun initBinding(view: View): HomeCategoryEditFragmentBinding =
        HomeCategoryEditFragmentBinding.bind(view)

    /**
     * 获取已订阅的分类
     */
    fun getSubscribedCategories(): List<CategoryBean> {
        // Throws if categories has no value yet. The click handler uses a category's position in
        // this filtered list as its tab index, so it relies on the tabs following the subscribed
        // order.
        return homeViewModel.categories.value!!.filter { it.isDefaultAdd }
    }

    fun finishEdit() {
        viewModel.editingFlag.set(false)
    }

    /**
     * Unlike finishEdit, this also clears the add and remove flags that trackClose reports, so
     * each open of the panel starts counting again.
     */
    fun resetEditState() {
        categoryAdded = false
        categoryRemoved = false
        viewModel.editingFlag.set(false)
    }

    /**
     * 滚动到顶部
     */
    fun scrollRecyclerToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * 埋点：进入可管理频道面板
     */
    fun trackEnter() {
        AnalyticsEvent("channel_manage_enter").report()
    }

    /**
     * 埋点：关闭可管理频道面板
     */
    fun trackClose() {
        // Reports only whether anything happened since the last reset. For example, two adds and
        // no removes send is_add=1 and is_remove=0.
        AnalyticsEvent(
            "channel_manage_close",
            mapOf(
                "is_add" to (if (categoryAdded) 1 else 0),
                "is_remove" to (if (categoryRemoved) 1 else 0)
            )
        ).report()
    }

    private var categoryAdded = false
    private var categoryRemoved = false
    /**
     * Set at the end of onHiddenChanged. It stops a close event from being sent when the fragment
     * is hidden without having been shown first.
     */
    private var wasVisible = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On show, the panel hides the bottom tab bar by posting false. On hide, it posts true to
        // show the bar again.
        if (!hidden) {
            resetEditState()
            trackEnter()
            LiveEventBus.get<BottomTabVisibilityEvent>("toggle_bottom_tab_visibility").post(BottomTabVisibilityEvent(false))
        } else {
            if (wasVisible) {
                trackClose()
            }
            LiveEventBus.get<BottomTabVisibilityEvent>("toggle_bottom_tab_visibility").post(BottomTabVisibilityEvent(true))
        }
        wasVisible = !hidden
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops the grid from passing its scrolls to a nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)

        // Every new list replaces the view model's snapshot and starts a reload, which rebuilds
        // the grid.
        homeViewModel.categories.observe(viewLifecycleOwner) { list ->
            viewModel.categories = list
            viewModel.refresh()
        }

        // itemTouchHelper is lateinit and is only assigned in bindAdapterDelegates, so that must
        // have run before this line.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        (binding.recyclerView.layoutManager as? GridLayoutManager)?.let {
            // A header takes 3 spans and a category takes 1. Positions outside items get 0.
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return viewModel.getItemSpanSize(position)
                }
            }
        }
    }

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)

        adapter.register(CategoryEditAdapter.CategoryItem::class.java, CategoryEditAdapter(
            {
                EnterTypeTracker.track("navigation")
                val tabLayout = homeTabFragment.binding.tabLayout
                // Relies on indexOf equality. The clicked category's index among subscribed
                // categories picks the tab to select.
                tabLayout.selectTab(
                    tabLayout.getTabAt(
                        getSubscribedCategories()
                            .indexOf(it)
                    )
                )
            },
            { category ->
                update(homeViewModel.categories) { list ->
                    val index = list.indexOfFirst { !it.isDefaultAdd }
                    // index is the first unsubscribed entry, which is where the subscribed block
                    // ends. The category is unsubscribed and sits at or after index, so removing
                    // it does not shift index, and index is never -1. Example: [A*,B*,C,D], where
                    // * marks subscribed, and D is added: index=2, the list becomes [A,B,C], then
                    // [A,B,D,C].
                    category.isDefaultAdd = true
                    list.remove(category)
                    list.add(index, category)

                    homeViewModel.bindListener(SubCategoryEvents.Add(category.categoryId, index, false))
                }

                // Flips the existing cell's flag in place instead of rebuilding. This assumes
                // adapter.items mirrors viewModel.items, which updateItems and the drag onMove
                // keep true. getOrNull makes a -1 index a no-op.
                val startIndex = viewModel.items.indexOfFirst { (it as? CategoryEditAdapter.CategoryItem)?.bean == category }
                (adapter.items.getOrNull(startIndex) as? CategoryEditAdapter.CategoryItem)?.isAdded()?.set(true)
                categoryAdded = true
            },
            { category ->
                update(homeViewModel.categories) { list ->
                    val index = list.indexOf(category)
                    // index is taken before the removal so the event carries the old position.
                    // Example: removing A from [A*,B*,C] reports 0 and leaves [B,C,A].
                    category.isDefaultAdd = false
                    list.remove(category)
                    list.add(category)
                    homeViewModel.bindListener(SubCategoryEvents.Remove(category.categoryId, index, true))

                    // Also moves the category last in the view model's grouping, so the next
                    // rebuild lists it at the end of its unsubscribed section.
                    viewModel.moveCategoryToEnd(category)
                    val targetIndex = viewModel.items.indexOfFirst { (it as? CategoryEditAdapter.CategoryItem)?.bean == category }
                    (adapter.items.getOrNull(targetIndex) as? CategoryEditAdapter.CategoryItem)?.isAdded()?.set(false)
                }
                categoryRemoved = true
            },
        ))
        adapter.register(
            CategoryHeaderAdapter.HeaderItem::class.java,
            CategoryHeaderAdapter()
        )

        // onMove reorders viewModel.items step by step while the user drags. afterMove then
        // applies the single net move to the shared list.
        itemTouchHelper = ItemTouchHelper(PowerfulDragCallback(
            viewModel.editingFlag,
            onMove = { from, to ->
                // 先更新 items
                val item = viewModel.items.removeAt(from)
                viewModel.items.add(to, item)

                // 通知适配器移动
                adapter.items = viewModel.items
                adapter.notifyItemMoved(from, to)
            },
            afterMove = { category, from, to ->
                update(homeViewModel.categories) {
                    // Drag positions count the subscribed header at adapter position 0, hence the
                    // -1. Example: a drag from 3 to 1 does removeAt(2) then add(0). This relies on
                    // subscribed categories being the first entries of the shared list, in grid
                    // order, which the add callback keeps true.
                    val removingItem = it.removeAt(from - 1)
                    it.add(to - 1, removingItem)
                    homeViewModel.bindListener(SubCategoryEvents.Move(category.categoryId, from - 1, to - 1))
                }
            }
        ))
    }

    // ===== ViewModel =====
    class CategoryEditViewModel : ListViewModel() {
        var categories: List<CategoryBean>? = null

        /**
         * A single flag is shared with every header and cell, so toggling it updates them all
         * together.
         */
        private val editing = ObservableBoolean(false)
        val editingFlag: ObservableBoolean get() = editing

        /**
         * The rows currently shown. updateItems replaces this list, and the drag onMove edits it
         * in place.
         */
        var items = mutableListOf<Unique>()

        /**
         * Together with dirty, this lets a load skip regrouping when the category count has not
         * changed.
         */
        private var lastCount = 0
        /**
         * Public so outside code can force the next load to regroup even when the count is
         * unchanged.
         */
        var dirty = false
        /**
         * visibleCategories holds categories that belong to no group. groupedSets pairs each
         * category that has subCategories with the matching entries found in categories.
         */
        private val visibleCategories = mutableListOf<CategoryBean>()
        private val groupedSets = mutableSetOf<Pair<CategoryBean, MutableList<CategoryBean>>>()

        private fun rebuildVisibleLists() {
            visibleCategories.clear()
            groupedSets.clear()

            categories?.let {
                for (category in it) {
                    visibleCategories.add(category)

                    if (category.subCategories.isNotEmpty()) {
                        val group = mutableListOf<CategoryBean>()
                        groupedSets += category to group
                        for (c in category.subCategories) {
                            // Looks up each child id in the full list by categoryId. Ids with no
                            // match are skipped.
                            categories?.firstOrNull { it.categoryId == c.category }?.let { it1 -> group += it1 }
                        }
                    }
                }
            }

            // Children are removed from the top-level list so they appear only under their group.
            // Example: [News, Sports, Football], where Sports lists Football, gives visible [News,
            // Sports] and the group (Sports, [Football]).
            for (set in groupedSets) {
                for (category in set.second) {
                    visibleCategories.remove(category)
                }
            }
        }

        private fun buildItems(): MutableList<Unique> {
            val result = mutableListOf<Unique>()
            // Header 0 is the only movable header. The drag math in afterMove assumes subscribed
            // cells come right after it.
            result += CategoryHeaderAdapter.HeaderItem(
                id = 0L,
                movable = true,
                editingFlag = editing,
                title = getStringRes(R.string.category_edit_subscribed),
                description = getStringRes(R.string.category_edit_long_press_to_drag)
            )

            // Subscribed categories follow the order of categories, including subscribed children
            // of groups.
            categories?.forEach {
                if (it.isDefaultAdd) {
                    result += CategoryEditAdapter.CategoryItem(
                        it,
                        editing,
                        ObservableBoolean(true)
                    )
                }
            }

            // This section follows visibleCategories order, so moveCategoryToEnd affects it. The
            // header is left out when the section is empty.
            val visibleRest = visibleCategories.filterNot { it.isDefaultAdd }
            if (visibleRest.isNotEmpty()) {
                result += CategoryHeaderAdapter.HeaderItem(
                    id = 1L,
                    movable = false,
                    editingFlag = editing,
                    title = getStringRes(R.string.category_edit_unsubscribed),
                    description = ""
                )

                visibleRest.forEach {
                    result += CategoryEditAdapter.CategoryItem(
                        it,
                        editing,
                        ObservableBoolean(false)
                    )
                }
            }

            // Header ids are index+2, counting groups that are skipped too. Groups at indices 0
            // and 1 always get ids 2 and 3.
            groupedSets.forEachIndexed { index, set ->
                val key = set.first
                val groupRest = set.second.filterNot { it.isDefaultAdd }
                if (groupRest.isNotEmpty()) {
                    result += CategoryHeaderAdapter.HeaderItem(
                        id = (index + 2).toLong(),
                        movable = false,
                        editingFlag = editing,
                        title = getStringRes(R.string.category_edit_unsubscribed_secondary, key.name),
                        description = ""
                    )

                    // Members are listed in the order of categories, not the order of the pair's
                    // list.
                    categories?.forEach {
                        if (it in groupRest) {
                            result += CategoryEditAdapter.CategoryItem(
                                it,
                                editing,
                                ObservableBoolean(false)
                            )
                        }
                    }
                }
            }

            return result
        }

        fun getItemSpanSize(position: Int): Int {
            val item = items.getOrNull(position)
            return when {
                item is CategoryEditAdapter.CategoryItem -> 1
                item is CategoryHeaderAdapter.HeaderItem -> 3
                else -> 0
            }
        }

        /**
         * A category that sits in more than one group is moved to the end in each of them.
         */
        fun moveCategoryToEnd(category: CategoryBean) {
            if (category in visibleCategories) {
                visibleCategories.remove(category)
                visibleCategories.add(category)
            } else {
                for (pair in groupedSets) {
                    if (category in pair.second) {
                        pair.second.remove(category)
                        pair.second.add(category)
                    }
                }
            }
        }

        /**
         * Replaces the whole item list and redraws every cell, so flags set in place by the
         * callbacks are rebuilt from isDefaultAdd.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun updateItems() {
            items = buildItems()
            adapter.items = items
            adapter.notifyDataSetChanged()
        }

        // 列表数据由 onLoadData 提供
        override suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<out Unique> {
            // Items come from onLoadListData instead, so this path throws if it is ever reached.
            throw Exception("Unreachable Code")
        }

        override suspend fun onLoadListData(refresh: Boolean, refreshType: String) {
            // Switches to the fastMain context because the adapter is touched here.
            withContext(fastMain) {
                if (lastCount != categories?.size ?: 0 || dirty) {
                    rebuildVisibleLists()
                    // When categories is null, -1 is stored, and it never equals the 0 used in the
                    // comparison, so the next load regroups again.
                    lastCount = categories?.size ?: -1
                    dirty = false
                }
                updateItems()
                stateLiveData.postValue(Data(items))
            }
        }
    }

    // ===== DragCallback =====
    class PowerfulDragCallback(
        private val isEditing: ObservableBoolean,
        private val onMove: (Int, Int) -> Unit,
        private val afterMove: (CategoryBean, from: Int, to: Int) -> Unit
    ) : ItemTouchHelper.Callback() {
        /**
         * These three fields track one drag session. fromPosition is the first source position and
         * toPosition is updated on every step, so afterMove gets the net move. Example: a drag
         * over 2→3 and then 3→4 reports (2, 4).
         */
        private var pendingCategory: CategoryBean? = null
        private var fromPosition = -1
        private var toPosition = -1

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val item = (viewHolder as? CategoryEditAdapter.CategoryViewHolder)?.item

            // Only subscribed cells can be dragged, in any of the four directions. Headers and
            // unsubscribed cells get no flags, and no cell can be swiped.
            return if (item == null || !item.isAdded().get() || !item.isAdded().get()) {
                makeMovementFlags(0, 0)
            } else {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
            }
        }

        /* ---------- 拖拽逻辑 ---------- */
        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Returns false when either holder is not a category cell or either cell is
            // unsubscribed. A drag therefore cannot pass header 0 or enter the unsubscribed
            // section.
            run {
                val sourceItem = ((source as? CategoryEditAdapter.CategoryViewHolder) ?: return@run).item
                val targetItem = ((target as? CategoryEditAdapter.CategoryViewHolder) ?: return@run).item
                if (!sourceItem.isAdded().get() || !targetItem.isAdded().get()) return@run
                if (!sourceItem.isAdded().get() || !targetItem.isAdded().get()) return@run
                if (pendingCategory != null) {
                    toPosition = target.adapterPosition
                } else {
                    // 首次记录起始/结束
                    pendingCategory = sourceItem.bean
                    fromPosition = source.adapterPosition
                    toPosition = target.adapterPosition
                }

                // 通知外部交换数据 & UI
                onMove(source.adapterPosition, target.adapterPosition)
                return true
            }
            return false
        }

        /* ---------- 拖拽开始 / 结束状态 ---------- */
        override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    // FLAG_IGNORE_VIEW_SETTING plays the feedback even when the view has haptics
                    // turned off.
                    holder?.itemView?.performHapticFeedback(
                        HapticFeedbackConstants.LONG_PRESS,
                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                    )
                    run {
                        ((holder as? CategoryEditAdapter.CategoryViewHolder) ?: return@run).itemView
                            .animate()
                            .scaleX(1.1f)
                            .scaleY(1.1f)
                            .setDuration(80)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .start()
                        // 进入编辑状态
                        isEditing.set(true)
                    }
                }

                // Fires only if the drag actually moved. A drag that returns to its start still
                // reports from == to, which leaves the list unchanged but still sends the Move
                // event.
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    // 拖拽结束 / 撤销，走业务回调
                    pendingCategory?.let { afterMove(it, fromPosition, toPosition) }

                    // 清理临时变量
                    pendingCategory = null
                    fromPosition = -1
                    toPosition = -1
                }
            }
            super.onSelectedChanged(holder, actionState)
        }

        /**
         * Returns the cell to normal size after the 1.1 scale applied when the drag started.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // 恢复缩放动画
            run {
                ((viewHolder as? CategoryEditAdapter.CategoryViewHolder) ?: return@run).itemView
                    .animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(80)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }

            super.clearView(recyclerView, viewHolder)
        }

        /**
         * Left empty because getMovementFlags grants no swipe directions.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }
}
