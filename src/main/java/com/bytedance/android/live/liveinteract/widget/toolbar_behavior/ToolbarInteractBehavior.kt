/*
 * Drives the interaction toolbar button. It shows either a static icon or a looping Lottie
 * animation, depending on the connection state. It only makes the button visible when a plugin
 * check passes, and it shows one-time tips anchored to the button. onLoad wires up the view and
 * registers this object with LinkState, AnchorSession and the DataCenter, while onUnload removes
 * those observers and any pending hide callback, so every load must be paired with an unload.
 * Connection changes arrive through onChanged(KVData) and are reduced to linkState values of 0, 1
 * or 2, and updateLinkState redraws only when that value actually changes. Tips go through
 * TooltipHelper when tryTooltip is set; otherwise a LivePopup is built on the next global layout,
 * positioned after it shows, and hidden five seconds later.
 */
package com.bytedance.android.live.liveinteract.widget.toolbar_behavior

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.android.live.liveinteract.R
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarBehavior
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys
import com.bytedance.android.livesdk.popup.LiveBasePopup
import com.bytedance.android.livesdk.popup.LivePopup
import com.bytedance.android.livesdk.popup.LivePopupQueue
import com.bytedance.android.livesdk.utils.LiveAppBundleUtils
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.sdk.widgets.DataCenter
import com.bytedance.ies.sdk.widgets.KVData
import unnamed.AnchorSession
import unnamed.AnchorSession.CONNECTION_STATE
import unnamed.LinkState
import unnamed.LiveLoggerServiceImpl
import unnamed.PKLogger
import unnamed.PluginType
import unnamed.ScreenUtils
import unnamed.TipRecords
import unnamed.TooltipHelper

/**
 * this class is for LINK_MIC related stuff
 */
class ToolbarInteractBehavior(private val onInteractClickListener: OnInteractClickListener,
                              private val lifecycleOwner: LifecycleOwner)
    : IToolbarBehavior
    , Observer<KVData> {

    // Read once at construction: when true, tips use TooltipHelper and hidePopup does nothing.
    private val tryTooltip = LiveConfigSettingKeys.LIVE_TRY_TOOLTIP.value

    // Assigned only by TooltipLayoutListener and replaced by each popup tip, so it holds the
    // latest one.
    var popup: LivePopup? = null
        private set

    // Keeps PKLogger.logConnectionTip to at most one call per load for the anchor; onLoad and
    // onUnload reset it.
    private var connectionTipShown = false

    // ==== Icon for link mic ====
    internal var toolbarView: View? = null
        private set

    private var lottieView: LottieAnimationView? = null
    private var redDot: View? = null

    // ==== Support new function tips ====
    var newFunctionTipEnabled = false
        set(enable) {
            // Assigning the same value again is ignored, so visibility and the tip are not re-run.
            if (field != enable) {
                field = enable
                showNewFunctionTipIfNeeded()
            }
        }

    // ==== keep visible ====
    var keepVisible = false
        set(enable) {
            // Unlike newFunctionTipEnabled, every assignment refreshes visibility; setting false
            // still leaves the button shown while newFunctionTipEnabled is true.
            field = enable
            refreshVisibility(enable)
        }

    private var context: Context? = null
    private var dataLinkModel: Int = 0

    private val observer: com.bytedance.android.livesdk.app.dataholder.Observer<Int> =
            object : com.bytedance.android.livesdk.app.dataholder.Observer<Int> {
        override fun onChanged(integer: Int?) {
            integer ?: return
            dataLinkModel = integer
            hideRedDot()
            // This local shadows the field and reads AnchorSession's entry, not the value just
            // received.
            val dataLinkModel = AnchorSession.getInstance().get("data_link_model", 0)
            // Audience members always get the idle icon on any LinkState change; the anchor gets
            // it only when the model is 1, and linkState itself is left untouched.
            if (!isAnchor || (dataLinkModel != null && dataLinkModel == 1)) {
                setIcon(R.drawable.ttlive_ic_live_interaction_new)
            }
        }
    }
    // A single Runnable instance is kept so removeCallbacks can cancel exactly the pending hide.
    private val hideRunnable = Runnable {hidePopup()}

    private var isAnchor = false
    private var dataCenter: DataCenter? = null
    private var linkState = 0

    private fun hidePopup() {
        if (!tryTooltip) {
            popup?.run {
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    override fun onChanged(kvData: KVData?) {
        kvData ?: return
        // Two keys from two sources, AnchorSession and the DataCenter, share this observer and are
        // told apart by key.
        when (kvData.key) {
            "data_link_state" -> updateLinkState(
                    when (kvData.getData<CONNECTION_STATE>()) {
                        // Example: INVITING maps to 1 and starts the waiting animation; any
                        // unlisted state keeps the current linkState, so updateLinkState sees no
                        // change.
                        CONNECTION_STATE.CONNECTION_START, CONNECTION_STATE.CONNECTION_SUCCEED -> 2
                        CONNECTION_STATE.INVITING -> 1
                        CONNECTION_STATE.DISABLED, CONNECTION_STATE.UNLOADED -> 0
                        else -> linkState
                    }
            )
            "cmd_refresh_red_dot_of_interaction_icon" -> hideRedDot()
            else -> { /* nothing */ }
        }
    }

    private fun showNewFunctionTipIfNeeded() {
        // Runs on disable too, so turning the flag off can hide the button unless keepVisible
        // holds it.
        refreshVisibility(newFunctionTipEnabled)
        if (!newFunctionTipEnabled || !isIconVisible()) {
            return
        }
        // TipRecords decides whether the tip was already shown, and it is marked right after
        // showing.
        if (TipRecords.canShowNewFunctionTip()) {
            showTip(context?.getString(R.string.pm_newFunction_toast) ?: "")
            TipRecords.markNewFunctionTipShown()
        }
    }

    override fun onClick(view: View) {
        onInteractClickListener.onInteractButtonClick()
    }

    override fun onLoad(view: View, dataCenter: DataCenter) {
        toolbarView = view
        context = view.context
        // The anchor flag is read once per load and later picks which logging and icon rules
        // apply.
        isAnchor = dataCenter.get("data_is_anchor", false);
        this.dataCenter = dataCenter

        lottieView = view.findViewById(R.id.iv)
        redDot = view.findViewById(R.id.red_dot)
        hideRedDot()
        setIcon(R.drawable.ttlive_ic_live_interaction_new)
        LinkState.getInstance().addObserver(observer)
        // The same object observes both sources; see the key dispatch in onChanged.
        AnchorSession.getInstance().observe("data_link_state", this)
        dataCenter.observe("cmd_refresh_red_dot_of_interaction_icon", this)
        connectionTipShown = false
    }

    override fun onUnload(view: View, dataCenter: DataCenter) {
        super.onUnload(view, dataCenter)
        // The observer is removed both from the DataCenter stored at load and from the one passed
        // in.
        this.dataCenter?.removeObserver(this)
        LinkState.getInstance().removeObserver(observer)
        AnchorSession.getInstance().removeObserver(this)
        dataCenter.removeObserver(this)
        // Cancels a scheduled popup hide so it cannot run after unload.
        toolbarView?.removeCallbacks(hideRunnable)
        connectionTipShown = false
    }

    private fun updateIcon() {
        hideRedDot()

        when (linkState) {
            0 -> setIcon(R.drawable.ttlive_ic_live_interaction_new)
            1 -> {
                lottieView?.setBackgroundResource(R.drawable.ttlive_bg_interaction_icon)
                lottieView?.setAnimation("ttlive_lottie_interaction_waiting.json")
                // A repeatCount of -1 makes Lottie loop the waiting animation until setIcon clears
                // it.
                lottieView?.repeatCount = -1
                lottieView?.playAnimation()
            }
            2 -> {
                setIcon(R.drawable.ttlive_ic_live_interaction_disconnect)
                // The disconnect tip appears only while the button is visible and TipRecords still
                // allows it.
                if (isIconVisible() && TipRecords.canShowDisconnectTip()) {
                    context?.getString(R.string.pm_cohost_disconnectButton)?.run {
                        showTip(this)
                        TipRecords.markDisconnectTipShown()
                    }
                }
            }
        }
    }

    fun showWaitingTip() {
        // Shows only while inviting (linkState 1) with the button visible, and at most as often as
        // TipRecords permits.
        if (isIconVisible() && linkState == 1 && TipRecords.canShowWaitingTip()) {
            context?.getString(R.string.pm_cohost_waitingToast)?.run {
                showTip(this)
                TipRecords.markWaitingTipShown()
            }
        }
    }

    private fun hideRedDot() {
        redDot?.visibility = View.GONE
    }

    // Resets any running animation and background before showing a static icon
    private fun setIcon(resId: Int) {
        lottieView?.clearAnimation()
        lottieView?.setBackgroundResource(0)
        lottieView?.setImageResource(resId)
    }

    private fun updateLinkState(state: Int) {
        // Repeated identical states, such as START followed by SUCCEED (both 2), do not restart
        // the animation or re-check the disconnect tip.
        if (linkState != state) {
            linkState = state
            updateIcon()
        }
    }

    private fun setToolbarVisibility(visibility: Int) {
        toolbarView?.run {
            // Hiding skips the plugin check and the exposure logging entirely.
            if (visibility != View.VISIBLE) {
                this.visibility = visibility
                return
            }
            // context!! relies on onLoad having run; toolbarView being non-null implies it has.
            val byteResult = LiveAppBundleUtils.checkPlugin(this@ToolbarInteractBehavior.context!!, PluginType.LINK_MIC)
            val twilioResult = true
            val byteGate = LiveConfigSettingKeys.LIVE_TEST_SKIP_LINK_MIC_BUNDLE_CHECK.value
            val twilioGate = LiveConfigSettingKeys.LIVE_TEST_SKIP_LINK_MIC_TWILIO_BUNDLE_CHECK.value

            // Only byteResult affects the outcome; the other three values appear solely in this
            // log line.
            LiveLoggerServiceImpl.getInstance().i("LinkMic_Plugin", "byteResult = $byteResult twilioResult = $twilioResult byteGate = $byteGate twilioGate=$twilioGate")

            // Without the plugin, the view keeps its current visibility, so a hidden button stays
            // hidden.
            if (!byteResult) {
                return
            }

            hideRedDot()
            // The anchor logs the connection tip once per load, while the audience logs exposure
            // on every show.
            if (isAnchor) {
                if (!connectionTipShown) {
                    connectionTipShown = true
                    PKLogger.logConnectionTip()
                }
            } else {
                PKLogger.logExposure("connection_button")
            }
            this.visibility = visibility;
        }
    }

    private fun refreshVisibility(force: Boolean) {
        setToolbarVisibility(
                if (force || newFunctionTipEnabled || keepVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        )
    }

    interface OnInteractClickListener {
        fun onInteractButtonClick()
    }

    @SuppressLint("InflateParams")
    private fun showTip(text: String) {
        // Empty text, including the empty fallback used when context is null, shows nothing.
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (tryTooltip) {
            TooltipHelper.showTextTooltip(context, toolbarView, text)
        } else {
            // The popup is deferred to the next layout pass so the anchor's on-screen position is
            // measured.
            toolbarView?.getViewTreeObserver()?.addOnGlobalLayoutListener(TooltipLayoutListener(text))
        }
    }

    private fun positionTooltip(anchor: View, content: View, arrow: View) {
        // 设置气泡中间位置坐标
        val anchorLocation = IntArray(2)
        val contentLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)
        content.getLocationOnScreen(contentLocation)

        // Example: anchor at screen x 300 and width 80, content at x 100, arrow width 20 gives
        // 300-100+40-10 = 230, centring the arrow under the anchor.
        val x: Int = anchorLocation[0] - contentLocation[0] + (anchor.getWidth() / 2 - arrow.getWidth() / 2)
        // 三角形需要单独设置
        UIUtils.updateLayoutMargin(arrow, x, -3, -3, -3)
    }

    // Checks only the view's own visibility flag, not whether it is attached or on screen.
    private fun isIconVisible() = toolbarView?.visibility == View.VISIBLE

    private inner class TooltipLayoutListener(val text: String) : ViewTreeObserver.OnGlobalLayoutListener {

        private inner class ShowPopupListener(private val content: View, private val arrow: View) : LivePopupQueue.OnShowPopupListener {

            private inner class PositionRunnable(private val anchor: View) : Runnable {
                override fun run() {
                    positionTooltip(anchor, content, arrow)
                }
            }

            override fun onShowPopup(popup: LiveBasePopup<*>) {
				toolbarView?.let {
                    // Positioning is posted so it runs after the popup has been laid out, and the
                    // auto-hide fires 5000 ms later.
                    it.post(PositionRunnable(it))
                    it.postDelayed(hideRunnable, 5000)
				}
            }
        }

        override fun onGlobalLayout() {
            // The listener removes itself first, so one showTip call yields one popup.
            toolbarView?.getViewTreeObserver()?.removeOnGlobalLayoutListener(this)
            // Dismisses any previous popup before the field is overwritten.
            hidePopup()

            val contentView = LayoutInflater.from(context).inflate(R.layout.ttlive_view_popup_pk_tip, null)
            val tvTips = contentView.findViewById<TextView>(R.id.tv_interact_tip)
            val arrowView = contentView.findViewById<View>(R.id.iv_interact_tip_arrow)
            tvTips.text = text

            popup = LivePopup.create(context)
            popup!!.setContentView(contentView)
            popup!!.setOutsideTouchable(true)
            popup!!.show()

            // Cancels an earlier pending hide so the new popup gets its full delay from the queue
            // callback.
            toolbarView!!.removeCallbacks(hideRunnable)
            // The ShowPopupListener callback is what schedules positioning and the auto-hide for
            // this popup.
            popup?.showInQueue("bottom.toolbar", "interaction", ShowPopupListener(contentView, arrowView))
            popup?.showAtLocation(toolbarView!!, 1, 3, 0, ScreenUtils.dpToPx(-4f))
        }
    }
}
