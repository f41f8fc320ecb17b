/*
 * A base view model that attaches a RecyclerView to a view pool supplied by subclasses, so that
 * several lists can reuse each other's item views.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.bean.CategoryBean
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes

abstract class CategoryRecyclerConfigurator : AbsHomeViewModel() {

    abstract val categories: MutableLiveData<List<CategoryBean>>

    abstract fun bindListener(subCategoryEvents: SubCategoryEvents)

    abstract val recycledViewPool: RecyclerView.RecycledViewPool

    /**
     * The RecyclerView must have a LinearLayoutManager and a MultiTypeAdapter whose types are
     * MutableTypes, or the casts throw. Recycling children on detach returns their views to the
     * shared pool, and each registered type index may keep up to 15 spare views.
     */
    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.run {
            (this.layoutManager as LinearLayoutManager).setRecycleChildrenOnDetach(true)
            setRecycledViewPool(recycledViewPool)
            ((adapter as MultiTypeAdapter).types as MutableTypes).types.forEachIndexed { index, _ ->
                recycledViewPool.setMaxRecycledViews(index, 15)
            }
        }
    }
}
