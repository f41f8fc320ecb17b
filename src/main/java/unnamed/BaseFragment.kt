/*
 * Abstract base fragment that builds its behaviour from delegated context objects: state views for
 * loading, empty and error, plus view binding, permissions, keyboard, loading dialog, stay
 * duration and hidden-change listeners. The state contexts are wired in onCreate to the
 * activity-scoped view model's stateLiveData. The view is inflated and bound in onCreateView, and
 * onViewCreated then runs initViews before observeData. EventBus and keyboard listening are opt-in
 * through flags read in onAttach. Back presses are offered to visible child BaseFragments before
 * this fragment handles them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.bytedance.common.api.ShareSdkApi
import com.bytedance.common.ui.context.IHiddenChangeContext
import com.bytedance.common.ui.context.IKeyboardAwareContext
import com.bytedance.common.ui.context.ILoadingDialogContext
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.ui.context.IRequestPermissionsContext
import com.bytedance.common.ui.context.IStateEmptyContext
import com.bytedance.common.ui.context.IStateErrorContext
import com.bytedance.common.ui.context.IStateLoadingContext
import com.bytedance.common.ui.context.IStayDurationContext
import com.bytedance.common.ui.context.IViewBindingContext
import com.bytedance.common.ui.context.IViewBindingInitializer
import com.bytedance.common.ui.context.KeyboardVisibleCallback
import com.bytedance.common.ui.context.OnBackContext
import com.bytedance.common.ui.context.StateViewContainer
import com.bytedance.common.util.R
import com.bytedance.common.util.intent
import com.bytedance.common.util.isRecursivelyVisible
import com.bytedance.common.util.toast
import com.bytedance.common.widget.SwipeDismissLayout
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

import org.greenrobot.eventbus.EventBus

import unnamed.Logger4 as Logger

/**
 * Each delegate expression runs once when the fragment is constructed, so every fragment instance
 * owns its own set of context objects. The three state contexts come from factories looked up
 * through ClaymoreServiceLoader.
 */
abstract class BaseFragment : Fragment(),
    IStateLoadingContext by ClaymoreServiceLoader.loadService(IStateLoadingContext.Factory::class.java)
        .newLoadingContext(),
    IStateEmptyContext by ClaymoreServiceLoader.loadService(IStateEmptyContext.Factory::class.java)
        .newEmptyContext(),
    IStateErrorContext by ClaymoreServiceLoader.loadService(IStateErrorContext.Factory::class.java)
        .newErrorContext(),
    IViewBindingContext by ViewBindingHolder(),
    IPermissionContext by PermissionChecker(),
    IKeyboardAwareContext by KeyboardManager(),
    ILoadingDialogContext by LoadingDialogContext(),
    IStayDurationContext by StayDurationTracker(),
    IHiddenChangeContext by HiddenChangeContextImpl(),
    IViewBindingInitializer,
    IRequestPermissionsContext,
    KeyboardVisibleCallback,
    StateViewContainer,
    OnBackContext,
    SwipeDismissLayout.OnDragListener {

    /**
     * activityViewModels scopes the instance to the host activity, so sibling fragments share one
     * AbsHomeViewModel. Reading it before attach throws.
     */
    open val viewModel: AbsHomeViewModel by activityViewModels()

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Assigned in initViews and cleared when the view lifecycle is destroyed, so no reference to a
     * torn-down view hierarchy survives view recreation.
     */
    override var stateViewContainer: ViewGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(getLayoutResId(), container, false)
        setBinding(initBinding(rootView), viewLifecycleOwner)
        return rootView
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        Logger.logDebug("BaseFragment") { "fragment=$this" + "viewModel.stateLiveData.hashCode()=${viewModel.stateLiveData.hashCode()}" }
        // Stays null when the inflated layout has no view with this id.
        stateViewContainer = view.findViewById(R.id.stateViewContainer)
        viewLifecycleOwner.doOnDestroy {
            stateViewContainer = null
        }
    }

    override fun observeData() {
        super.observeData()
        // toast 消息统一处理
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val viewModel = this@BaseFragment.viewModel
            viewModel.msg.debounce(200L).collect { msg ->
                msg?.run {
                    this@BaseFragment.toast(this)
                    // 清空消息,避免再次展示
                    viewModel.msg.value = null
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // EventBus throws when an already registered subscriber registers again, so reattaching is
        // guarded. A subclass enabling this also needs @Subscribe methods, or register throws.
        if (isEventBusEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (isKeyboardAwareEnabled) {
            initKeyboardListener(requireActivity(), this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists. A subclass changing isLoadingDisabled after onCreate has no
        // effect.
        registerStayDurationContext()
        // Subclasses can opt out of the loading state, but the empty and error states are always registered.
        if (!isLoadingDisabled) {
            registerLoadingContext(viewModel.stateLiveData, this)
        }
        registerEmptyContext(viewModel.stateLiveData, this)
        registerErrorContext(viewModel.stateLiveData, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are initialized before observers start, so observers can rely on
        // stateViewContainer and the binding.
        initViews(view, savedInstanceState)
        observeData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super<Fragment>.onHiddenChanged(hidden)

        // Stay-duration tracking reacts before the registered hidden-change listeners.
        onHiddenChangedByStayDuration(hidden)
        onHiddenChangedByListeners(hidden)
    }

    override fun onDetach() {
        super.onDetach()
        // Checked regardless of isEventBusEnabled, so a subclass that registered itself is also
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Suppress("DEPRECATION")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Every outgoing intent receives the event params from buildResultIntent, which by default
        // copies them from this fragment's intent.
        intent.copyEventParamsFrom(buildResultIntent())
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every activity result is forwarded to the share SDK service after the superclass
        // handling. Any filtering by requestCode is left to that service.
        ClaymoreServiceLoader.loadService(ShareSdkApi::class.java).handleOnActivityResult(
            requestCode, resultCode, data
        )
    }

    open fun buildResultIntent(): Intent {
        return Intent().apply {
            copyEventParamsFrom(this@BaseFragment.intent)
        }
    }

    override fun onDragDismiss(layout: SwipeDismissLayout, direction: Int) {
        super.onDragDismiss(layout, direction)
        // Disables the activity transition animation after a swipe-dismiss.
        activity?.overridePendingTransition(0, 0)
    }

    /**
     * Claims the drag only when direction equals 4 and returns false for every other value.
     */
    override fun onInterceptDragEvent(ev: MotionEvent, direction: Int) =
        direction == 4

    open val isEventBusEnabled: Boolean = false

    open val isKeyboardAwareEnabled: Boolean = false

    open val isLoadingDisabled: Boolean = false

    override fun onBackPressed(): Boolean {
        var consumed = false

        // 1. 优先让子fragment处理
        val fragments = childFragmentManager.fragments
        // The list is copied so changes to the children during dispatch do not disturb iteration.
        // any stops at the first child that consumes the press. isResumed refers to this fragment,
        // and children that are not BaseFragment never consume.
        consumed = fragments.toList().any { fragment ->
            fragment.isRecursivelyVisible() && isResumed &&
                (fragment as? BaseFragment)?.onBackPressed() == true
        }
        // 2. 自己处理
        if (!consumed) {
            consumed = super.onBackPressed()
        }
        return consumed
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
        grantResults: IntArray) {
        // requireActivity throws if the fragment is detached when the result arrives.
        onRequestPermissionsResultAsync(requestCode, permissions, grantResults, requireActivity())
    }

    /**
     * Returns null while the fragment is not attached.
     */
    override fun context(): Context? = super.getContext()
}
