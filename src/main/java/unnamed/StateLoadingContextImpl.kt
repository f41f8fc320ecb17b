package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.common.ui.context.IStateLoadingContext
import com.bytedance.common.ui.context.StateViewContainer

/**
 * Shows a full-page progress bar in the state view container while the content is Loading, and
 * hides it for any other result.
 */
class StateLoadingContextImpl : IStateLoadingContext {
    private var stateView: StateView? = null

    class Factory : IStateLoadingContext.Factory {
        override fun newLoadingContext(): IStateLoadingContext = StateLoadingContextImpl()
    }

    override fun Fragment.registerLoadingContext(content: LiveData<DataResult>, container: StateViewContainer) {
        // Each new view gets its own StateView and subscription, both ending with that view.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner == null) return@observe
            stateView = StateView(R.layout.video_layer_loading)
            content.observe(owner) { result ->
                if (result is Loading) {
                    stateView?.show(container.stateViewContainer)
                } else {
                    stateView?.hide(container.stateViewContainer)
                }
            }
            ActivityLifecycleHelper.doOnDestroy(owner) {
                stateView = null
            }
        }
    }

    override fun isLoadingViewShowing(container: StateViewContainer): Boolean =
        stateView?.isAttached(container.stateViewContainer) ?: false
}
