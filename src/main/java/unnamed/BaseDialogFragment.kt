/*
 * Base dialog fragment that implements several UI context interfaces by forwarding each call to
 * one of five delegate objects, and ties them into the fragment lifecycle. On attach it may
 * register with the default EventBus and start a keyboard listener. On detach it unregisters from
 * EventBus. On create view it inflates the subclass layout and stores a binding scoped to the view
 * lifecycle. On view created it runs initViews and then observeData, and after state restore it
 * may dismiss itself. Subclasses supply the layout and override the flags before attach.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText

import androidx.activity.ComponentActivity
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.bytedance.common.ui.context.IDialogContext
import com.bytedance.common.ui.context.IKeyboardAwareContext
import com.bytedance.common.ui.context.ILoadingDialogContext
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.ui.context.IRequestPermissionsContext
import com.bytedance.common.ui.context.IViewBindingContext
import com.bytedance.common.ui.context.IViewBindingInitializer
import com.bytedance.common.ui.context.KeyboardVisibleCallback
import com.bytedance.common.ui.context.PermissionResultListenerAsync
import com.bytedance.common.ui.context.StateViewContainer
import com.bytedance.common.util.R

import org.greenrobot.eventbus.EventBus

abstract class BaseDialogFragment : DialogFragment(),
    IDialogContext, IViewBindingContext, ILoadingDialogContext, IPermissionContext,
    IKeyboardAwareContext, KeyboardVisibleCallback, IViewBindingInitializer, StateViewContainer,
    IRequestPermissionsContext {

    /**
     * Read only in onAttach, so an override must return its value before attach; onDetach
     * unregisters whether or not this is true.
     */
    open var isRegisterEventBus: Boolean = false
    /**
     * Also read only in onAttach; when true the fragment itself becomes the keyboard visibility
     * callback.
     */
    open var isKeyboardAware: Boolean = false

    /**
     * Backs canShow, needDismiss, the event intent, dark mode and soft input handling.
     */
    protected val dialogDelegate = DialogSoftInputContext()
    // view binding
    protected val viewBindingDelegate = ViewBindingHolder()

    private val loadingDelegate = LoadingDialogContext()

    private val permissionDelegate = PermissionChecker()

    private val keyboardDelegate = KeyboardManager()

    override fun context(): Context? = getContext()

    override fun getTheme(): Int = R.style.CommonDialog

    /**
     * Layout resource inflated in onCreateView; the view binding is built from its root.
     */
    protected abstract fun getLayoutId(): Int

    /**
     * Subclasses that override this must call super, or the binding delegate's observation never
     * starts.
     */
    @CallSuper
    override fun observeData() {
        viewBindingDelegate.observeData()
    }

    /**
     * Runs from onViewCreated once the view exists. It looks up the optional state container,
     * which stays null if the layout lacks that id.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super<IViewBindingContext>.initViews(view, savedInstanceState)
        // initViews and disableActivitySoftInputMode will be automatically
        // called inside the onViewCreated method
        disableActivitySoftInputMode()
        stateViewContainer = view.findViewById(R.id.stateViewContainer)
        // The reference is cleared when the view lifecycle ends, so it never outlives the view it
        // came from and is set again for each new view.
        ActivityLifecycleHelper.doOnDestroy(this.viewLifecycleOwner) {
            stateViewContainer = null
        }
    }

    override var stateViewContainer: ViewGroup? = null

    /**
     * The platform callback is routed to the async handler with the host activity; requireActivity
     * throws if the fragment is no longer attached.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        onRequestPermissionsResultAsync(
            requestCode,
            permissions,
            grantResults,
            requireActivity()
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // When the dialog delegate rejects this manager and tag, show does nothing.
        if (canShow(manager, tag)) {
            super.show(manager, tag)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception, for example when the fragment is attached again.
        if (isRegisterEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (isKeyboardAware) {
            // Only the activity and callback are passed; the lifecycle owner and window fall back
            // to the interface defaults.
            initKeyboardListener(
                activity = requireActivity(),
                callback = this
            )
        }
    }

    /**
     * attachToRoot is false because the dialog places the view itself; the binding is stored
     * against viewLifecycleOwner so it follows the view, not the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false).also { rootView ->
        setBinding(
            initBinding(rootView),
            viewLifecycleOwner
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: views are set up before observeData, so observers can safely touch them.
        FragmentUtils.onViewCreated(this)
        initViews(view, savedInstanceState)
        observeData()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // dismissAllowingStateLoss is used so the dismiss does not throw if state has already been
        // saved.
        if (needDismiss(savedInstanceState)) {
            dismissAllowingStateLoss()
        }
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        // Copies event parameters from this dialog's event intent into each launched intent before
        // delegating to the framework.
        intent.copyEventParamsFrom(this.eventIntent)
        super.startActivity(intent, options)
    }

    override fun onDetach() {
        super.onDetach()
        // Checked because the subscriber may never have been registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun checkPermission(context: Context, permission: String): Int {
        return permissionDelegate.checkPermission(context, permission)
    }

    override fun checkPermissionAsync(
        requestContext: IRequestPermissionsContext,
        permission: String,
        rejectedRunnable: ((doNotAskAgainChecked: Boolean) -> Unit)?,
        grantedRunnable: () -> Unit
    ) {
        permissionDelegate.checkPermissionAsync(
            requestContext,
            permission,
            rejectedRunnable,
            grantedRunnable
        )
    }

    override fun checkPermissionAsync(
        requestContext: IRequestPermissionsContext,
        permissions: Array<out String>,
        resultListenerAsync: PermissionResultListenerAsync
    ) {
        permissionDelegate.checkPermissionAsync(requestContext, permissions, resultListenerAsync)
    }

    override fun onRequestPermissionsResultAsync(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        activity: ComponentActivity
    ) {
        permissionDelegate.onRequestPermissionsResultAsync(
            requestCode,
            permissions,
            grantResults,
            activity
        )
    }

    /**
     * The same pattern recurs below: with makes the delegate the dispatch receiver so its member
     * extension runs on the given receiver, which may be a different fragment or activity than
     * this one.
     */
    override fun DialogFragment.isInDarkMode(): Boolean =
        with(dialogDelegate) { this@isInDarkMode.isInDarkMode() }

    override fun updateLoadingMessage(message: String) {
        loadingDelegate.updateLoadingMessage(message)
    }

    override fun destroyKeyboardListenerIfExists(activity: Activity) {
        keyboardDelegate.destroyKeyboardListenerIfExists(activity)
    }

    override fun Fragment.isShowingLoadingDialog(): Boolean =
        with(loadingDelegate) { this@isShowingLoadingDialog.isShowingLoadingDialog() }

    override fun Fragment.dismissLoadingDialog() {
        with(loadingDelegate) { this@dismissLoadingDialog.dismissLoadingDialog() }
    }

    override fun Fragment.showLoadingDialog(message: String?) {
        with(loadingDelegate) { this@showLoadingDialog.showLoadingDialog(message) }
    }

    override fun Activity.dismissLoadingDialog() {
        with(loadingDelegate) { this@dismissLoadingDialog.dismissLoadingDialog() }
    }

    override fun Activity.showLoadingDialog(message: String?) {
        with(loadingDelegate) { this@showLoadingDialog.showLoadingDialog(message) }
    }

    /**
     * The suspend action is passed unchanged to the loading delegate, which decides how it is
     * launched and when the dialog is shown and hidden.
     */
    override fun Fragment.withLoadingDialog(action: suspend () -> Unit) {
        with(loadingDelegate) { this@withLoadingDialog.withLoadingDialog(action) }
    }

    override fun Activity.withLoadingDialog(action: suspend () -> Unit) {
        with(loadingDelegate) { this@withLoadingDialog.withLoadingDialog(action) }
    }

    /**
     * Reads the binding set in onCreateView; what happens when it is read outside the view
     * lifetime depends on the holder.
     */
    override val binding: ViewBinding
        get() = viewBindingDelegate.binding

    override fun IViewBindingInitializer.setBinding(
        binding: ViewBinding,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // The receiver is forwarded so the holder registers the binding against the given
        // lifecycle owner.
        with(viewBindingDelegate) { this@setBinding.setBinding(binding, viewLifecycleOwner) }
    }

    override val needDismissForRestoredState: Boolean
        get() = dialogDelegate.needDismissForRestoredState

    /**
     * Consulted in onViewStateRestored with the restored bundle to decide on an immediate dismiss.
     */
    override fun needDismiss(savedInstanceState: Bundle?): Boolean =
        dialogDelegate.needDismiss(savedInstanceState)

    override fun canShow(manager: FragmentManager, tag: String?): Boolean =
        dialogDelegate.canShow(manager, tag)

    override fun eventIntent(fragment: DialogFragment): Intent = dialogDelegate.eventIntent(fragment)

    /**
     * Source of the parameters copied in startActivity.
     */
    override val DialogFragment.eventIntent: Intent
        get() = with(dialogDelegate) { this@eventIntent.eventIntent }

    /**
     * Called from initViews on every view creation.
     */
    override fun DialogFragment.disableActivitySoftInputMode() {
        with(dialogDelegate) { this@disableActivitySoftInputMode.disableActivitySoftInputMode() }
    }


    override fun isKeyboardShown(): Boolean = keyboardDelegate.isKeyboardShown()

    /**
     * All four arguments are forwarded unchanged; a null window is handed to the delegate as is.
     */
    override fun initKeyboardListener(
        activity: FragmentActivity,
        callback: KeyboardVisibleCallback,
        lifecycleOwner: LifecycleOwner,
        window: Window?
    ) {
        keyboardDelegate.initKeyboardListener(activity, callback, lifecycleOwner, window)
    }

    override fun forceHideKeyboard(window: Window) {
        keyboardDelegate.forceHideKeyboard(window)
    }

    override fun hideKeyboard(window: Window) {
        keyboardDelegate.hideKeyboard(window)
    }

    /**
     * Forwards a possibly null EditText and whether its focus is also cleared.
     */
    override fun hideKeyboard(editText: EditText?, clearFocus: Boolean) {
        keyboardDelegate.hideKeyboard(editText, clearFocus)
    }

    override fun showKeyboard(view: View?) {
        keyboardDelegate.showKeyboard(view)
    }

    /**
     * The flags value is passed through to the keyboard delegate untouched.
     */
    override fun showKeyboard(editText: EditText?, flags: Int) {
        keyboardDelegate.showKeyboard(editText, flags)
    }
}
