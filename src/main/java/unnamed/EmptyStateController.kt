package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.ui.context.IStateEmptyContext
import com.bytedance.common.ui.context.StateViewContainer

/**
 * Shows the empty state layout while the loaded content holds nothing: Data of null or of an
 * empty collection or map, with the no-content message alone. Any other result hides it.
 */
class EmptyStateController : IStateEmptyContext {
    private var stateView: StateView? = null

    class EmptyContextFactory : IStateEmptyContext.Factory {
        override fun newEmptyContext(): IStateEmptyContext = EmptyStateController()
    }

    override fun Fragment.registerEmptyContext(content: LiveData<DataResult>, container: StateViewContainer) {
        // Each new view gets its own StateView and subscription, both ending with that view.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner == null) return@observe
            stateView = StateView(R.layout.buzz_state_layout)
            content.observe(owner) { result ->
                if (result is Data<*> && isEmpty(result.data)) {
                    stateView?.show(container.stateViewContainer) { view ->
                        val state = CommonStateLayoutBinding.bind(view)
                        state.commonStateIconIv.visibility = View.GONE
                        state.commonStateTitleTv.visibility = View.GONE
                        state.commonStateActionBtn.visibility = View.GONE
                        state.commonStateMsgTv.setText(R.string.no_content)
                    }
                } else {
                    stateView?.hide(container.stateViewContainer)
                }
            }
            ActivityLifecycleHelper.doOnDestroy(owner) {
                stateView = null
            }
        }
    }

    override fun isEmptyViewShowing(container: StateViewContainer): Boolean =
        stateView?.isAttached(container.stateViewContainer) ?: false

    private fun isEmpty(data: Any?): Boolean = when (data) {
        null -> true
        is Collection<*> -> data.isEmpty()
        is Map<*, *> -> data.isEmpty()
        else -> false
    }
}
