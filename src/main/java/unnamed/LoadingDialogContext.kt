/*
 * Implements ILoadingDialogContext with one lazily created LoadingDialogFragment per instance,
 * shown only after a 500 ms delay on the main looper so that short operations finish without it
 * appearing. Show calls set the message and schedule a single DelayedDialogShower. Dismiss either
 * closes an added dialog or cancels the pending shower. The withLoadingDialog variants request the
 * dialog before a suspend action and dismiss it in finally, so a failure or cancellation still
 * clears it. Fragment and Activity overloads differ in which FragmentManager they use and in the
 * lifecycle checks made before scheduling.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.common.ui.context.ILoadingDialogContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadingDialogContext : ILoadingDialogContext {

    private val loadingDialog by lazy { LoadingDialogFragment() }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One runnable is reused across reschedules; fragmentMgr is mutable so a later show call can
     * retarget it.
     */
    inner class DelayedDialogShower(var fragmentMgr: FragmentManager) : Runnable {
        override fun run() {
            // Rechecked at run time because the dialog may have been added after the post was
            // queued.
            if (!loadingDialog.isAdded) {
                try {
                    loadingDialog.show(fragmentMgr, "LoadingDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Clearing this marks that no show is pending, which dismiss and
            // isShowingLoadingDialog rely on.
            delayedShower = null
        }
    }

    private var delayedShower: DelayedDialogShower? = null

    // Posts the dialog to be shown after 500 ms; a dismiss before then cancels it
    private fun showDelayed(fragmentManager: FragmentManager) {
        if (delayedShower == null) {
            delayedShower = DelayedDialogShower(fragmentManager)
        } else {
            // Removing the queued post before reposting restarts the delay, so calls at 0 ms and
            // 300 ms give a single show at 800 ms.
            mainHandler.removeCallbacks(delayedShower!!)
            delayedShower!!.fragmentMgr = fragmentManager
        }
        mainHandler.postDelayed(delayedShower!!, 500)
    }

    override fun Fragment.showLoadingDialog(msg: String?) {
        loadingDialog.setMessage(msg)
        // The host fragment must be added before its child fragment manager is used.
        if (!loadingDialog.isAdded && isAdded) {
            showDelayed(childFragmentManager)
        }
    }

    override fun Fragment.dismissLoadingDialog() {
        if (loadingDialog.isAdded) {
            try {
                loadingDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // With neither an added dialog nor a pending show, dismiss does nothing.
            delayedShower?.let {
                mainHandler.removeCallbacks(it)
                delayedShower = null
                Log.d("LoadingDialog", "Loading Dialog delay showing is canceled")
            }
        }
    }

    override fun Fragment.isShowingLoadingDialog(): Boolean {
        // A pending delayed show already counts as showing.
        return loadingDialog.isAdded || delayedShower != null
    }

    override fun updateLoadingMessage(message: String) {
        loadingDialog.setMessage(message)
    }

    override fun Fragment.withLoadingDialog(action: suspend () -> Unit) {
        // A new scope is created for each call, so this returns at once while the action runs on
        // fastMain.
        CoroutineScope(ExecutorHolder2.fastMain).launch {
            this@withLoadingDialog.showLoadingDialog()
            try {
                action()
            } finally {
                this@withLoadingDialog.dismissLoadingDialog()
            }
        }
    }

    override fun Activity.showLoadingDialog(msg: String?) {
        loadingDialog.setMessage(msg)
        // A finishing or destroyed activity schedules nothing, and neither does a null fragment
        // manager.
        if (!loadingDialog.isAdded && !isFinishing && !isDestroyed) {
            this.getFragmentManagerOrNull()?.let {
                showDelayed(it)
            }
        }
    }

    override fun Activity.withLoadingDialog(action: suspend () -> Unit) {
        CoroutineScope(ExecutorHolder2.fastMain).launch {
            this@withLoadingDialog.showLoadingDialog()
            try {
                action()
            } finally {
                this@withLoadingDialog.dismissLoadingDialog()
            }
        }
    }

    override fun Activity.dismissLoadingDialog() {
        if (loadingDialog.isAdded) {
            try {
                loadingDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            delayedShower?.let {
                mainHandler.removeCallbacks(it)
                delayedShower = null
                Log.d("LoadingDialog", "Loading Dialog delay showing is canceled")
            }
        }
    }

    companion object {
        /**
         * Unlike the member versions, this suspends until the block finishes and returns its
         * result, using a fresh LoadingDialogContext that shares no state with other instances.
         */
        suspend inline fun <T> Activity.withLoadingDialog(crossinline block: suspend () -> T): T = withContext(ExecutorHolder2.fastMain) {
            LoadingDialogContext().run {
                with(this) {
                    this@withLoadingDialog.showLoadingDialog()
                }
                try {
                    // A block that finishes within 500 ms is followed by a dismiss that cancels
                    // the pending show, so the dialog never appears.
                    block()
                } finally {
                    with(this) {
                        this@withLoadingDialog.dismissLoadingDialog()
                    }
                }
            }
        }
    }
}
