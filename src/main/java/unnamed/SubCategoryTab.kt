/*
 * Acts as the sub-category delegate of a CategoryFeedFragment. It shows the fragment's
 * sub-categories in a list, opens SubCategoryFeedActivity when one is tapped and handles the
 * result it returns. On that result it updates the parent view model's category list: it reorders
 * entries and flips isDefaultAdd. It also reports each change through parentViewModel.bindListener
 * as a Move, Add or Remove event before publishing the new list. registerSubTabViewDelegate must
 * run first, because every other path reads the fragment it stores.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.feed.impl.ui.category.contract.CategoryFeedContract
import com.bytedance.buzzvideo.feed.impl.ui.subcategory.SubCategoryFeedActivity
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.util.getFragmentIntent

/**
 * 点击进入二级频道可带其数据过去
 */
class SubCategoryTab : CategoryFeedContract.ISubTab {
    /**
     * Set only in registerSubTabViewDelegate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: CategoryFeedFragment

    /**
     * 建立二级垂类列表
     */
    private fun setupAdapter() {
        with(fragment) {
            // With no sub-categories, no adapter is attached.
            if (!viewModel.subCategories.isEmpty()) {
                binding.feedSubCategoryRv.adapter = ListAdapter().apply {
                    hasStableIds()
                    register(CategoryBean.SubItem::class.java, SubCategoryAdapter())
                    items = viewModel.subCategories
                }
            }
        }
    }
    /**
     * 点击某二级垂类，更新结果更新后台数据和前端展示，否则保留
     * 根据进入二级垂类页前后的收藏状态处理结果
     */
    private fun handleSubCategoryResult(resultCode: Int, data: Intent?) {
        with(fragment) {
            // Only RESULT_OK counts as subscribed; a cancel or any other code is treated as
            // unsubscribed.
            val isSubscribe = resultCode == Activity.RESULT_OK
            val currentCategoryId = viewModel.tabId
            // A missing intent, a missing id, a null list or an id not in the list ends handling
            // with no change.
            data?.getStringExtra("EXTRA_SUB_CATEGORY_ID")?.let { subCategoryId ->
                val categoriesLiveData = parentViewModel.categories
                val categories = categoriesLiveData.value ?: return
                categories.firstOrNull { it.categoryId == subCategoryId }?.let { clickCategory ->
                    val isOriginAdded = data.getBooleanExtra("EXTRA_SUB_CATEGORY_ORIGIN_ADDED", false)
                    val isOnceDeleted = data.getBooleanExtra("EXTRA_SUB_CATEGORY_ONCE_DELETED", false)
                    if (isSubscribe && isOriginAdded && isOnceDeleted) {
                        // 当前是已经添加
                        // 原生已添加，取消关注，又关注，恢复原位置
                        val categoryList = categoriesLiveData.value!!.toMutableList()
                        val oriIndex = categoryList.indexOfFirst { it.categoryId == subCategoryId }
                        val addedIndex =
                            categoryList.indexOfFirst { it.categoryId == currentCategoryId.toString() }
                        if (oriIndex == addedIndex) {
                            return
                        }
                        // The sub-category is moved to sit just before the current tab. For [A,
                        // cur, B, sub], ori is 3 and added is 1, giving newIndex 1 and [A, sub,
                        // cur, B]. For [sub, A, cur], ori is 0 and added is 2, giving newIndex 1
                        // and [A, sub, cur].
                        val newIndex = if (oriIndex > addedIndex) {
                            addedIndex
                        } else {
                            addedIndex - 1
                        }

                        val tobeAdd = categoryList.removeAt(oriIndex)
                        categoryList.add(newIndex, tobeAdd)
                        // The event goes out before the LiveData update, so its indices refer to
                        // the list as it was before the move.
                        parentViewModel.bindListener(
                            SubCategoryEvents.Move(
                                categoryId = clickCategory.categoryId,
                                startIndex = oriIndex,
                                endIndex = newIndex
                            )
                        )
                        categoriesLiveData.value = categoryList // 更新后台数据
                        return
                    }

                    // If the returned state already matches isDefaultAdd, there is nothing to
                    // update.
                    if (isSubscribe == clickCategory.isDefaultAdd) {
                        // 状态不变，直接return
                        return
                    }

                    if (isSubscribe) {
                        // 当前为未关注，点击后状态变为关注
                        // 从后台返回当前为未关注，即原生用户已关注
                        val categoryList = categoriesLiveData.value!!.toMutableList()
                        // This is the current tab's index among subscribed categories, not the
                        // clicked one's index.
                        val oriIndex =
                            categoryList.filter { it.isDefaultAdd }
                                .indexOfFirst { it.categoryId == currentCategoryId.toString() }
                        parentViewModel.bindListener(
                            SubCategoryEvents.Add(
                                categoryId = clickCategory.categoryId,
                                oriIndex = oriIndex,
                                isSubscribed = true
                            )
                        )
                        categoryList.remove(clickCategory)
                        // Found after removing the clicked item, so it is inserted just before the
                        // current tab; for [cur, X, sub] the result is [sub, cur, X].
                        val addedIndex =
                            categoryList.indexOfFirst { it.categoryId == currentCategoryId.toString() }
                        // toMutableList copies references only, so this flag change also shows in
                        // the previous list value.
                        clickCategory.isDefaultAdd = true
                        categoryList.add(addedIndex, clickCategory)
                        categoriesLiveData.value = categoryList // 更新后台数据
                    } else {
                        // 当前为关注，点击后状态变为未关注
                        // 从后台返回当前为关注，即原生用户已取关
                        val categoryList = categoriesLiveData.value!!.toMutableList()
                        // The index is taken among subscribed entries before isDefaultAdd is
                        // cleared below, so the clicked entry is still counted.
                        val oriIndex =
                            categoryList.filter { it.isDefaultAdd }
                                .indexOfFirst { it.categoryId == subCategoryId }
                        parentViewModel.bindListener(
                            SubCategoryEvents.Remove(
                                clickCategory.categoryId,
                                oriIndex,
                                true
                            )
                        )
                        clickCategory.isDefaultAdd = false
                        categoryList.remove(clickCategory)
                        // The unsubscribed category goes to the end of the list.
                        categoryList.add(clickCategory)
                        categoriesLiveData.value = categoryList // 更新后台数据
                    }
                }
            }
        }
    }

    override fun onActivityResultBySubTab(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored.
        when (requestCode) {
            REQUEST_CODE_SUB_CATEGORY -> {
                handleSubCategoryResult(resultCode, data)
            }
        }
    }

    override fun CategoryFeedFragment.registerSubTabViewDelegate() {
        fragment = this

        // The adapter is rebuilt each time the fragment emits a view lifecycle owner, so a
        // recreated view gets a fresh adapter.
        viewLifecycleOwnerLiveData.observe(this, Observer {
            setupAdapter()
        })
    }

    /**
     * 二级垂类Adapter
     */
    inner class SubCategoryAdapter :
        ItemAdapterDelegate<CategoryBean.SubItem, SubCategoryItemBinding>(
            R.layout.feed_sub_category_item,
            { holder -> with(holder) {
                // Uses the view tree's lifecycle owner, falling back to the context when it is a
                // LifecycleOwner.
                binding = SubCategoryItemBinding.bind(itemView).apply {
                    lifecycleOwner = ViewTreeLifecycleOwner.get(itemView)
                        ?: itemView.context as? LifecycleOwner
                }
                itemView.setOnClickListener {
                    // A row with no bound item ignores taps.
                    binding.item?.let { item ->
                        SubCategoryFeedActivity.start(
                            fragment = fragment,
                            parentCategoryId = fragment.categoryBean.categoryId,
                            subCategoryId = item.category,
                            subCategoryName = item.name,
                            isSubCatAdded = fragment.parentViewModel.categories.value?.filter { it.isDefaultAdd }
                                ?.any {
                                    it.categoryId == item.category
                                } ?: false,
                            requestCode = requestCode,
                            withTips = fragment.enterSubCategoryWithTips,
                            enterType = "click"
                        )
                        AnalyticsEvent(
                            "click_sub_category",
                            mapOf(
                                "view_tab" to TabUtils.currentTab()
                                , "category_name" to item.category
                                , "source_category_name" to fragment.categoryBean.categoryId
                                , "with_tips" to fragment.enterSubCategoryWithTips
                            ), fragment.getFragmentIntent(), emptyList()
                        ).report()
                        // Both the launch and the report above use the current tips value;
                        // resetting it to 0 afterwards makes later taps report without tips.
                        fragment.enterSubCategoryWithTips = 0
                    }
                }
            } },
            { holder, item, _ ->
                holder.binding.setItem(item)
            }, {
            it.binding.icon.restartGlideRequest()
        }, {
            it.binding.icon.clearGlideRequest()
        })

    companion object {
        val requestCode
            get() = REQUEST_CODE_SUB_CATEGORY

        // Computed once, when the companion initializes, by incrementing the counter in
        // CategoryFeedFragment's companion. If the counter was 3, the code becomes 4 and the
        // counter stays at 4.
        private val REQUEST_CODE_SUB_CATEGORY = CategoryFeedFragment
            .run {
                requestCodeCounter = requestCodeCounter + 1
                requestCodeCounter
            }
    }

}
