/*
 * Shows a full-screen, bottom-anchored popup that invites the viewer to send a gift. It reports
 * its show, click and close as analytics events, and closes itself when a countdown ends. Tapping
 * send stops the countdown and runs a chain: log in if needed, ask the host whether recharge may
 * continue, sync the wallet, then check the configured gift and the balance. When every step
 * passes, the dialog closes and hands the gift to the room through DataCenter keys. A failed step
 * either closes the popup with reason OTHER or restarts a shorter countdown.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bytedance.android.live.base.model.user.IUser
import com.bytedance.android.live.gift.R
import com.bytedance.android.live.user.IUserService
import com.bytedance.android.live.wallet.IWalletService
import com.bytedance.android.live.wallet.OnDismissListener
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys
import com.bytedance.android.livesdk.newwidget.giftwidget.presenter.GiftQueueSender
import com.bytedance.android.livesdk.old.assets.GiftManager
import com.bytedance.android.livesdkapi.depend.live.recharge.ISyncWalletCallback
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.host.IHostApp
import com.bytedance.android.livesdkapi.host.IHostFrescoHelper
import com.bytedance.ies.sdk.widgets.DataCenter

class LiveSendGiftGuideDialog : BaseDialogFragment2(), GiftQueueSender.IView {

    /**
     * Auto-close countdown; cancelled on the send click and in onDestroyView, and replaced by a
     * fresh one after the old is cancelled whenever a failed step restarts it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set only by showDialog and always read through safe calls, so a dialog created any other way
     * skips the recharge DataCenter and the gift puts.
     */
    private var dataCenter: DataCenter? = null
    /**
     * Ensures onDismiss sends the close event at most once per instance.
     */
    private var dismissReported: Boolean = false
    /**
     * Reason sent as close_type; it is set just before a dismiss, and a dismiss that sets nothing
     * reports OTHER.
     */
    private var closeReason: CloseReason = CloseReason.OTHER

    companion object {

        /**
         * Attaches the DataCenter before show so it is already present when the view and the
         * callbacks use it.
         */
        fun showDialog(fragmentManager: FragmentManager, dataCenter: DataCenter): LiveSendGiftGuideDialog {
            val ky = LiveSendGiftGuideDialog()
            ky.dataCenter = dataCenter
            ky.show(fragmentManager, "LiveSendGiftGuideDialog")
            return ky
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bottom gravity, a transparent background, no dim and MATCH_PARENT size let the
        // full-screen layout, including the view whose tap counts as an outside click, draw
        // without the default frame or dimming.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onBackPressed(): Boolean {
        // The back key does not go through dismissWithReason, so its reason is stored here before
        // the base class handles it.
        closeReason = CloseReason.BACK
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ttlive_SendGiftGuideDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ttlive_dialog_send_gift_guide, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so onFinish cannot call dismiss after the view is gone.
        timer?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!dismissReported) {
            val build = EventBuilder.create("live_kiss_anchor_popup_close")
            build.withoutPrefix()
            build.addTypedParam(GlobalDataStore.getGlobalData(CommonParams2::class.java))
            build.putString("close_type", closeReason.type)
            build.sendAsync()
            dismissReported = true
        }

        super.onDismiss(dialog)
    }

    override fun onSendGiftError(e: Exception?) {
        e?.printStackTrace()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val showEvent = EventBuilder.create("live_kiss_anchor_popup_show")
        showEvent.withoutPrefix()
        showEvent.addTypedParam(GlobalDataStore.getGlobalData(CommonParams2::class.java))
        showEvent.sendAsync()

        view.findViewById<TextView>(R.id.titleTv)?.apply {
            val titleStr = SpannableString(getString(R.string.live_one_coin_guide_title))
            // Colours the first ten characters of the localized title.
            titleStr.setSpan(ForegroundColorSpan(Color.parseColor("#FF3F6A")), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.text = titleStr
        }

        view.findViewById<TextView>(R.id.sendGiftTv)?.setOnClickListener {
            // Taps that isDoubleClick flags are ignored, here and in both close handlers.
            if (!it.isDoubleClick())
                onSendGiftClicked()
        }

        view.findViewById<ImageView>(R.id.closeIv)?.setOnClickListener {
            if (it.isDoubleClick()) return@setOnClickListener
            dismissWithReason(CloseReason.CLICK_CLOSE_BUTTON)
        }

        view.findViewById<View>(R.id.outside)?.setOnClickListener {
            if (it.isDoubleClick()) return@setOnClickListener
            dismissWithReason(CloseReason.CLICK_OTHER_PLACE)
        }

        val giftIv = view.findViewById<ImageView>(R.id.giftIv)
        // The host helper supplies a local path for the GIF; a null or empty path makes
        // loadGiftImage use the bundled drawable.
        loadGiftImage(
            giftIv,
            ServiceLocator2.get(IHostFrescoHelper::class.java).getGeckoWebpResPath("live_one_coin_animation.gif")
        )

        view.findViewById<View>(R.id.contentLyt)?.addOnLayoutChangeListener(ContentLayoutListener(view))

        // The first countdown is 6600 ms; every later restart uses createTimer's 5000 ms default.
        timer = createTimer(6600).start()
    }

    /**
     * Receives the host's recharge-check flag: success moves on to the wallet sync, otherwise the
     * popup closes with reason OTHER.
     */
    private fun handleResult(success: Boolean) {
        if (success) {
            syncWallet()
        } else dismissWithReason(CloseReason.OTHER)
    }

    /**
     * Both Glide caches are disabled, so each show reads the file again; load failures and GIF
     * looping are handled by GiftImageListener.
     */
    private fun loadGiftImage(giftIv: ImageView?, uri: String?) {
        giftIv?.let { iv ->
            if (uri.isNullOrEmpty()) {
                iv.setImageResource(R.drawable.ttlive_ic_one_coin_animation)
            } else Glide.with(iv)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .addListener(GiftImageListener(iv))
                .into(iv)
        }
    }

    /**
     * Only onFinish does work, because the 1000 ms tick is empty. Each call builds a new timer
     * that the caller must start.
     */
    private fun createTimer(duration: Long = 5 * 1000L): CountDownTimer {
        return object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                dismissWithReason(CloseReason.AUTO_CLOSE)
            }
        }
    }

    /**
     * The countdown is cancelled first so the popup cannot auto-close while login, the recharge
     * check or the wallet sync is still running.
     */
    private fun onSendGiftClicked() {
        val clickEvent = EventBuilder.create("live_kiss_anchor_popup_click")
        clickEvent.withoutPrefix()
        clickEvent.addTypedParam(GlobalDataStore.getGlobalData(CommonParams2::class.java))
        clickEvent.sendAsync()

        timer?.cancel()
        val user = ServiceLocator2.get(IUserService::class.java).user()
        if (user.isLogin) {
            showRechargeCheck()
        } else {
            // After a successful login a LoginEvent is posted on the event bus before the flow
            // continues; a login error closes the popup.
            user.login(context, AdMetadata.builder().build())
                .subscribe(object : SubscriberObserver<IUser>() {
                    override fun onNext(iUser: IUser) {
                        val event = LoginEvent()
                        event.isLogin = true
                        event.user = iUser
                        EventBus2.getInstance().post(event)
                        showRechargeCheck()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dismissWithReason(CloseReason.OTHER)
                    }
                })
        }
    }

    /**
     * Opens the wallet's recharge dialog over this popup, and does nothing if the fragment has no
     * activity. When that dialog closes, a new 5000 ms countdown starts, so the popup auto-closes
     * unless the user taps send again.
     */
    private fun showRecharge(chargeReason: String) {
        activity?.let { activity ->
            val args = Bundle()
            args.putBoolean("key_bundle_is_anchor", false)
            args.putString("KEY_CHARGE_REASON", chargeReason)
            ServiceLocator2.get(IWalletService::class.java).showRechargeDialog(activity, args, dataCenter, object : OnDismissListener {
                override fun onDismiss(di: DialogInterface) {
                    timer?.cancel()
                    timer = createTimer().start()
                }
            })
        }
    }

    /**
     * The trailing 1 is passed to the host unchanged; the callback's flag decides between syncing
     * the wallet and closing.
     */
    private fun showRechargeCheck() {
        ServiceLocator2.get(IHostApp::class.java)
            .checkShowRecharge(context, object : IHostApp.CheckCallback {
                override fun onContinue(success: Boolean) {
                    handleResult(success)
                }
            }, 1)
    }

    /**
     * Refreshes the balance before the diamond check so a recent recharge is counted. A failed
     * sync only restarts the countdown and leaves the popup open for another try.
     */
    private fun syncWallet() {
        ServiceLocator2.get(IWalletService::class.java).walletCenter().sync(object : ISyncWalletCallback {
            override fun onSyncFail(e: Throwable) {
                timer?.cancel()
                timer = createTimer().start()
            }

            override fun onSyncSuccess(balance: Long) {
                // canSendGift handles the missing-gift and low-balance cases itself and returns
                // false, so this method stops without dismissing.
                val giftId = LiveConfigSettingKeys.LIVE_SEND_GIFT_GUIDE_CONFIG.value.giftId
                if (!canSendGift(giftId)) return

                // Dismisses without setting closeReason, so the close event carries its current
                // value, OTHER unless back was pressed earlier.
                dismiss()
                dataCenter?.put("cmd_show_gift_info", "kiss_anchor_popup")
                // Builds a count of 1 for this gift id and addresses it to the room owner with the
                // popup label, but only when the room and its owner are present.
                val traceItem = TraceItem(GiftConstants.ImageSourceType.GIFT, giftId, 1, true).apply {
                    dataCenter?.get<Room>("data_room")
                        ?.owner?.let {
                            user = it
                            label = "kiss_anchor_popup"
                        }
                }
                dataCenter?.put("send_gift_by_sender", traceItem)
            }
        })
    }

    /**
     * Returns true only when a gift is found and the wallet holds its diamond count. For example,
     * a gift costing 1 diamond with a balance of 0 shows the insufficient-balance toast, opens the
     * recharge dialog and returns false.
     */
    private fun canSendGift(giftId: Long): Boolean {
        // 查询配置的礼物，没有查询到则使用默认礼物
        val gift: GiftInfo? = GiftManager.inst().findGiftById(giftId) ?: GiftManager.inst().findGiftById(6919)

        // When no gift exists under either id, the countdown restarts and the popup stays open.
        if (gift == null) {
            timer?.cancel()
            timer = createTimer().start()
            return false
        }

        if (!ServiceLocator2.get(IWalletService::class.java).walletCenter().isDiamondAvailable(gift.diamondCount.toLong())) {
            ToastUtils.show(R.string.ttlive_send_failed_insufficient_balance)
            showRecharge("kiss_anchor_popup")
            LiveEventReporter.reportRechargeShow()
            return false
        }
        return true
    }

    /**
     * Stores the reason before dismiss so onDismiss reports it.
     */
    private fun dismissWithReason(type: CloseReason) {
        closeReason = type
        dismiss()
    }

    /**
     * type is the close_type value sent with the close event.
     */
    enum class CloseReason(val type: String) {
        CLICK_CLOSE_BUTTON("click_close_button"),
        CLICK_OTHER_PLACE("click_other_place"),
        AUTO_CLOSE("auto_close"),
        BACK("system_button_close"),
        OTHER("other")
    }

    /**
     * Shows the bundled drawable when the GIF fails to load and makes a loaded GIF play only once.
     * Both methods return false, so Glide keeps its own handling.
     */
    private class GiftImageListener(private val imageView: ImageView) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            imageView.setImageResource(R.drawable.ttlive_ic_one_coin_animation)
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            (resource as? GifDrawable)?.setLoopCount(1)
            return false
        }
    }

    /**
     * Runs once, because it removes itself on the first layout change. It then sets contentBg to
     * half the measured height of contentLyt; for example, 600 px gives 300 px.
     */
    private class ContentLayoutListener(private val root: View): View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            view.removeOnLayoutChangeListener(this)
            root.findViewById<View>(R.id.contentBg)?.setHeight(view.measuredHeight / 2)
        }
    }
}
