/*
 * Relays each Unique posted by an ad binder to the fragment's view model.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bytedance.common.bean.base.Unique

public class UniqueObserver<T : Unique>(private val fragment: BaseRecyclerFragment<T>) : Observer<Unique> {
    public override fun onChanged(unique: Unique?): Unit {
        if (unique !is Unique) {
            return
        }
        // Runs only once the fragment is resumed; a null value never gets here.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.viewModel.resumeSubmit(unique.id)
        }
    }
}
