/*
 * A full-screen dialog opened on a long press that offers not-interested, report and dismiss
 * actions. The caller sets the room, entry source, hidden flag and host callback through chained
 * setters, which all return the dialog; these values are read in onCreate, onViewCreated and on
 * clicks, so they must be set before it is shown. onCreate gives a short vibration, reports the
 * open and posts a visibility event with isHidden false, and onDestroy posts the matching event
 * with isHidden true. Each tap goes to the shared click listener, which calls the host callback,
 * reports to the tracker when a room is set, and closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.callback.IHostLongPressCallback
import com.bytedance.android.livesdkapi.depend.model.live.Room

class LongPressDialog() : BaseDialogFragment2() {
    private var room: Room? = null
    /**
     * When true, the not-interested row is hidden in onViewCreated.
     */
    private var hidden: Boolean = false
    /**
     * Passed to every tracker call, with an empty string used when it was never set.
     */
    private var enterFrom: String? = null
    private var hostCallback: IHostLongPressCallback? = null

    fun setEnterFrom(enterFrom: String) = apply { this.enterFrom = enterFrom }

    fun setHidden(hide: Boolean) = apply { hidden = hide }

    fun setCallback(callback: IHostLongPressCallback) = apply { hostCallback = callback }

    fun setRoom(room: Room) = apply { this.room = room }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the dialog has no window, the layout and background setup below are skipped.
        val window = requireDialog().window ?: return
        window.setGravity(Gravity.CENTER)
        // MATCH_PARENT plus a transparent background lets the inflated layout cover the whole
        // screen and draw its own backdrop.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context the vibration is skipped, but the style, report and event below still
        // run.
        val ctx = context
        if (ctx != null) {
            try {
                // Any exception from the cast or from vibrate is swallowed, so a missing vibrator
                // never stops the dialog from opening.
                val vibrator =
                    ctx.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator
                vibrator.vibrate(15)
            } catch (e: Exception) {
                // ignore
            }
        }

        // onCreate runs before onCreateDialog, so this style is in place when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.ttlive_long_press_dialog)
        room?.let {
            LiveReportTracker.instance.reportClickTransLayer(it, enterFrom ?: "")
        }
        val longPressVisibilityEvent = LongPressVisibilityEvent()
        longPressVisibilityEvent.isHidden = false
        EventBus2.getInstance().post(longPressVisibilityEvent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A tap outside the content cancels the dialog, which also leads to onDestroy and its
        // hidden event.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ttlive_dialog_long_press, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        val longPressVisibilityEvent = LongPressVisibilityEvent()
        longPressVisibilityEvent.isHidden = true
        EventBus2.getInstance().post(longPressVisibilityEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.not_interested_part).apply {
            setOnClickListener(clickListener)
        }

        requireView().findViewById<ConstraintLayout>(R.id.dismiss_part).apply {
            setOnClickListener(clickListener)
        }
        requireView().findViewById<LinearLayout>(R.id.report_part).apply {
            setOnClickListener(clickListener)
        }

        // The row's listener was attached above; hiding it only removes it from view.
        if (hidden) {
            requireView().findViewById<LinearLayout>(R.id.not_interested_part).apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Every tapped view ends at the dismissAllowingStateLoss after the when, so any click closes
     * the dialog, and the state-loss variant avoids an exception if state was already saved.
     */
    private val clickListener: (View) -> Unit = {
        when {
            it.id == R.id.not_interested_part -> {
                hostCallback?.onDislikePressed()
                ToastUtils.show(R.string.pm_live_dislike_toast)
                room?.let {
                    LiveReportTracker.instance.reportDislike(it, enterFrom ?: "")
                }
            }
            it.id == R.id.report_part -> {
                hostCallback?.onReportPressed()
                room?.let {
                    LiveReportTracker.instance.reportUserReport(it, enterFrom ?: "")
                }
            }
            it.id == R.id.dismiss_part -> {
                // just close the dialog
                dismissAllowingStateLoss()
            }
        }
        dismissAllowingStateLoss()
    }
}
