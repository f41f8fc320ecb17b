/*
 * Drives the start-live button on the live preview screen, from the tap to the hand-off into the
 * live room. A tap runs the interceptor chain, and only when no interceptor stops it does
 * createRoom show the loading dialog, store the chosen settings and ask the room manager to create
 * a room, with weakHandler as the receiver. handleMsg turns the reply into an error dialog or
 * toast, or, for a valid room of the current mode, into success reporting and onRoomReady.
 * onRoomReady records the room, then ensureResourceThenLaunch installs the resource plugin if
 * needed before launchLiveActivity opens the host activity and finishes this one.
 */
package com.bytedance.android.live.broadcast.preview.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.core.graphics.drawable.DrawableCompat

import com.bytedance.android.live.base.model.user.User
import com.bytedance.android.live.broadcast.R
import com.bytedance.android.live.broadcast.api.IBroadcastService
import com.bytedance.android.live.broadcast.preview.startLiveInterceptor.IStartLiveCheckInterceptor
import com.bytedance.android.live.design.widget.LiveButton
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.host.IHostAction
import com.bytedance.android.livesdkapi.host.IHostApp
import com.bytedance.android.livesdkapi.host.IHostConfig
import com.bytedance.android.livesdkapi.host.IHostPlugin
import com.bytedance.common.utility.Logger
import com.ss.android.ad.splash.utils.WeakHandler
import com.bytedance.ies.sdk.widgets.LiveWidget

import kotlin.jvm.functions.Function0

import unnamed.BroadcastLogger
import unnamed.BanInfoStore
import unnamed.CameraTypeStore
import unnamed.CommentsEnabledKey
import unnamed.CoverSettings
import unnamed.DefaultFalseLiveData
import unnamed.DesignSystemSettings
import unnamed.EventBuilder
import unnamed.ErrorEventFactory
import unnamed.ErrorToaster
import unnamed.FeedEntityAdapter
import unnamed.LiveActionLogger
import unnamed.LiveBroadcastTracker
import unnamed.LiveCoverPickerKey
import unnamed.LiveLoadingDialog
import unnamed.LiveModalDialog
import unnamed.LiveModeUtils
import unnamed.LiveStatsTracker
import unnamed.LiveTitleKey
import unnamed.BaseApiException
import unnamed.PlayDataSource
import unnamed.PlayDataSourceKey
import unnamed.PluginType
import unnamed.RoomCreateCallbackKey
import unnamed.RoomIdStore
import unnamed.ScreenUtils
import unnamed.SelfInjuryDialog
import unnamed.ServiceLocator2
import unnamed.StreamTypeKey
import unnamed.ViolationBanNotifier
import unnamed.lazyNone
import unnamed.findActivity
import unnamed.setMarginBottom
import unnamed.getEventParamsBundle
import unnamed.toMap
import unnamed.dismissSafely
import unnamed.showSafely

class PreviewStartLiveWidget(getCurrentUser: Function0<User?>) : LiveWidget(), WeakHandler.IHandler {

    /**
     * Invoked each time it is needed. A null user gives the anchor id string "null", because
     * toString on a null value yields that text.
     */
    private val currentUserProvider: Function0<User?> = getCurrentUser

    /**
     * Built once by createRoom and reused on later taps. handleMsg and onRoomReady dismiss it when
     * the create request ends.
     */
    private var loadingDialog: Dialog? = null

    override fun getLayoutId() = R.layout.ttlive_widget_start_live_live_button

    /**
     * Read from the data channel on every access. The !! throws if no PlayDataSource has been set,
     * so the preview must fill it before any tap.
     */
    private val mLiveMode: PlayDataSource
        get() = dataChannel.getValue(PlayDataSourceKey::class.java)!!

    /**
     * Given to the room manager as the reply target, so create results arrive in handleMsg.
     */
    private val weakHandler by lazyNone { WeakHandler(this) }

    /**
     * Built once, and its order is the order in which the checks run.
     */
    private val interceptors by lazyNone(PreviewStartLiveWidgetInterceptorList)

    /**
     * Reached only from handleMsg, after the room has passed the validity and stream-type check.
     */
    private fun onRoomReady(room: Room) {
        if (isViewValid) {
            loadingDialog?.dismissSafely()
        }

        LiveBroadcastTracker.INSTANCE.reportRoomCreated()

        val roomId = room.id
        // A missing stream type counts as 1, and a missing feed item code counts as 0.
        BanInfoStore.recordRoomCreate(roomId, mLiveMode, dataChannel.getValue(StreamTypeKey::class.java) ?: 1, dataChannel.getValue(FeedEntityAdapter::class.java)?.getItem()?.getCode() ?: 0)
        // The title is recorded only when one was entered.
        if (!TextUtils.isEmpty(dataChannel.getValue(LiveTitleKey::class.java) as CharSequence?)) {
            BanInfoStore.recordTitle(room.isLiveTypeAudio, mLiveMode.logStreamingType, dataChannel)
        }

        RoomIdStore.setRoomId(room.id)
        BroadcastLogger.logStart(LiveModeUtils.getLogMode(mLiveMode))
        BanInfoStore.recordAnchor(room.isLiveTypeAudio, mLiveMode, currentUserProvider()?.id.toString(), dataChannel)
        // Launching comes last, so every record above is written before this screen can be
        // finished.
        ensureResourceThenLaunch(room)
    }

    /**
     * A message carries either an Exception or a Room in obj. Exceptions are handled first,
     * whatever the what value.
     */
    override fun handleMsg(msg: Message?) {
        if (!isViewValid) {
            return
        }
        if (msg?.obj is Exception) {
            val e = msg.obj as Exception
            // The CreateLive action is ended for every exception, even the ones ignored just
            // below.
            LiveActionLogger.end(LiveActionLogger.Action.CreateLive)
            // Only failures of a create request (what 1) get UI and logging. Any other failure is
            // dropped without a dialog dismiss.
            if (msg.what != 1) {
                return
            }
            loadingDialog?.dismissSafely()

            if (e is BaseApiException) {
                // Some codes get their own handling instead of the generic toast: 10018 opens the
                // ban check, 2403 the self-injury dialog, and 30011 the cover prompt. Code 30010
                // shows nothing at all, but it is still logged below.
                when (e.errorCode) {
                    10018 -> {
                        ViolationBanNotifier.checkBanStatus(context, widgetCallback.getFragment())
                    }
                    2403 -> {
                        SelfInjuryDialog.showSelfInjuryDialog(context)
                    }
                    30010 -> {
                    }
                    30011 -> {
                        showUpdateCoverDialog()
                    }
                    else -> {
                        ErrorToaster.show(context, e, R.string.pm_mig_live_failed_to_create_a_room)
                    }
                }
            } else {
                ErrorToaster.show(context, e, R.string.pm_mig_live_failed_to_create_a_room)
            }
            BroadcastLogger.logError(e, LiveModeUtils.getLogMode(mLiveMode))
            ErrorEventFactory.create("ttlive_open_room", e).send()
            return
        }
        when (msg?.what) {
            1 -> {
                val room = msg.obj as? Room
                // A room whose stream type differs from the current mode counts as invalid, just
                // like a null room. For example, a reply whose streamType does not equal mLiveMode
                // goes to the else branch.
                if (Room.isValid(room) && mLiveMode == room?.streamType) {
                    reportLiveSuccess(room!!)
                    onRoomReady(room)
                } else {
                    loadingDialog?.dismissSafely()
                    // Builds an exception for the invalid room so that it goes through the same
                    // toast, log and error event as a server failure.
                    val e = IllegalStateException("invalid room").also {
                        ErrorToaster.show(context, it, R.string.pm_mig_live_failed_to_create_a_room)
                    }
                    BroadcastLogger.logError(e, LiveModeUtils.getLogMode(mLiveMode))
                    LiveActionLogger.end(LiveActionLogger.Action.CreateLive)
                    ErrorEventFactory.create("ttlive_open_room", e).send()
                }
            }
        }
    }

    /**
     * The positive button opens the cover chooser, but only if a picker is in the data channel.
     * The negative button just closes the dialog.
     */
    private fun showUpdateCoverDialog() {
        LiveModalDialog.Builder(context).setCancelable(true).setContent(R.string.ttlive_start_live_update_cover_tips).setPositiveButton(R.string.ttlive_change_cover) { dialogInterface, _ ->
            dialogInterface.dismiss()
            val liveCoverPicker = dataChannel.getValue(LiveCoverPickerKey::class.java)
            liveCoverPicker?.showChooser()
        }.setNegativeButton(R.string.ttlive_button_cancel, PreviewStartLiveWidgetDismissListener).create().show()
    }

    private fun launchLiveActivity(room: Room) {
        try {
            LivePluginProperties.ANCHOR_IS_FIRST_BROADCAST.set(false)
            LiveActionLogger.begin(LiveActionLogger.Action.CreateLive)
            // Host activity type 6 is used for background streaming and 5 for all other modes.
            val intent = Intent(context, ServiceLocator2.getService(IHostApp::class.java).getHostActivity(if (mLiveMode.isStreamingBackground) 6 else 5))
            if (LiveModeUtils.isGameLive(mLiveMode) || LiveModeUtils.isScreenRecordLive(mLiveMode)) {
                LivePluginProperties.LIVE_GAME_QUIT_CLICKED.set(false)
            }
            intent.putExtra("live.intent.extra.LIVE_PC_TIPS", dataChannel.getValue(FeedEntityAdapter::class.java)?.pcTips)
            LivePluginProperties.LIVE_START_LIVE_MODE_NAME.set(mLiveMode.name)
            // The order here is: start the live activity, register the room, then finish this
            // screen with no transition animation. Any exception in the block is only logged,
            // which leaves the user on the preview.
            context?.startActivity(intent)
            ServiceLocator2.getService(IRoomService::class.java).setCurrentRoom(room)
            ServiceLocator2.getService(IHostConfig::class.java).appConfig().setLiveFragmentOpen(true)
            if (context is Activity) {
                (context as Activity).finish()
            }
            if (context is Activity) {
                (context as Activity).overridePendingTransition(0, 0)
            }
            ServiceLocator2.getService(IBroadcastService::class.java).startLiveManager().onStarted()
            LiveStatsTracker.track("start_broadcast_page", System.currentTimeMillis().toString())
        } catch (e: Exception) {
            Logger.d(e.message)
        }
    }

    /**
     * Sends a success event with fixed fields, turning booleans into the strings "True" and
     * "False". It then adds the launching activity's event params as strings.
     */
    private fun reportLiveSuccess(room: Room) {
        val eventParamsBuilder = EventBuilder.create("live_anchor_live_success")
        eventParamsBuilder.withoutPrefix()
        eventParamsBuilder.putLong("anchor_id", room.ownerUserId)
        eventParamsBuilder.putLong("room_id", room.id)
        eventParamsBuilder.putString("live_type", "video_live")
        eventParamsBuilder.putString("cover_tips", if (CoverSettings.isCoverTipShown()) "True" else "False")
        eventParamsBuilder.putString("cover_change", if (CoverSettings.isCoverChanged()) "True" else "False")
        // Any failure while merging params, such as a null value hitting !!, is swallowed, and the
        // event is still sent with the fields added so far.
        try {
            val context = context
            val activity = if (context != null) context.findActivity() else null
            val intent = activity?.intent
            val bundle = intent?.getEventParamsBundle()
            val params = if (bundle != null) bundle.toMap() else null
            if (params != null) {
                val it: Iterator<*> = params.entries.iterator()
                while (true) {
                    if (!it.hasNext()) {
                        break
                    }
                    val next = it.next() as Map.Entry<*, *>
                    eventParamsBuilder.putString(next.key as String, next.value!!.toString())
                }
            }
        } catch (e: Exception) {
        }
        eventParamsBuilder.sendAsync()
    }

    /**
     * Any open live-play activity is finished before the room is requested.
     */
    private fun createRoom() {
        ServiceLocator2.getService(IHostAction::class.java).finishLivePlayActivity()
        if (loadingDialog == null) {
            LiveLoadingDialog.LiveLoadingDialogBuilder(context).setMessage(ScreenUtils.getStringById(R.string.pm_start_live_loading)).create().also { loadingDialog = it }
        }
        loadingDialog?.showSafely()
        LiveBroadcastTracker.INSTANCE.onStartLiveClicked(mLiveMode)

        val title = (dataChannel.getValue(LiveTitleKey::class.java) as String?) ?: ""
        val coverUrl = (dataChannel.getValue(LiveCoverPickerKey::class.java)?.coverUrl) ?: ""
        BanInfoStore.recordLiveTitle(title, dataChannel)
        // The last argument is true only when the stored camera type is 1.
        BanInfoStore.recordCreate(title, coverUrl, mLiveMode, LivePluginProperties.KEY_LIVE_CAMERA_TYPE.get() == 1)
        val streamType = dataChannel.getValue(StreamTypeKey::class.java) ?: 1
        // Stream type 1, which is also the default when none is set, selects the front camera.
        val isFrontCamera = streamType == 1
        CameraTypeStore.setFrontCamera(isFrontCamera)
        // Both the comments flag and the DefaultFalseLiveData value must be present, or !! throws.
        // Comments are sent as 1 when enabled and 2 when disabled.
        val commentsEnabled = dataChannel.getValue(CommentsEnabledKey::class.java)!! as Boolean
        LivePluginProperties.ANCHOR_COMMENTS_ENABLE.set(commentsEnabled)

        val isShowAll = dataChannel.getValue(DefaultFalseLiveData::class.java)!! as Boolean
        val roomCreateCallback = dataChannel.getValue(RoomCreateCallbackKey::class.java)
        ServiceLocator2.getService(IRoomService::class.java).roomManager()
            .createRoom(weakHandler, title, coverUrl, mLiveMode, BanInfoStore.getRoomType(mLiveMode), 0L, false, 1, 0, streamType, if (commentsEnabled) 1 else 2, isShowAll, roomCreateCallback)
        // The CreateLive action is ended in handleMsg when the create fails.
        LiveActionLogger.begin(LiveActionLogger.Action.CreateLive)
        LiveStatsTracker.track("live_action", System.currentTimeMillis().toString())
    }

    /**
     * If the plugin is missing, the launch waits for the install. A cancelled install launches
     * nothing, and the created room stays unused.
     */
    private fun ensureResourceThenLaunch(room: Room) {
        val plugin = PluginType.LiveResource
        if (!plugin.isInstalled) {
            plugin.checkInstall(context, object : IHostPlugin.Callback {
                override fun onSuccess(packageName: String) {
                    val hostPlugin = ServiceLocator2.getService(IHostPlugin::class.java)
                    @Suppress("SENSELESS_COMPARISON")
                    if (null != hostPlugin && !hostPlugin.isFull) {
                        hostPlugin.preload(PluginType.LiveResource.packageName)
                    }
                    PluginType.LiveResource.load(context, false)
                    launchLiveActivity(room)
                }

                override fun onCancel(packageName: String) {
                }
            })
        } else {
            launchLiveActivity(room)
        }
    }

    /**
     * The first interceptor that returns true stops the chain and room creation. The config
     * callback re-runs the whole chain, so each check is made again after an interceptor resumes.
     */
    private fun checkInterceptorsAndCreate() {
        val config = interceptorConfig
        for (interceptor in interceptors) {
            if (interceptor.intercept(config)) {
                return
            }
        }
        createRoom()
    }

    /**
     * Created once. Its callback is how an interceptor resumes start-live after it has dealt with
     * its own case.
     */
    private val interceptorConfig by lazyNone {
        IStartLiveCheckInterceptor.Config(context, dataChannel) {
            checkInterceptorsAndCreate()
        }
    }

    override fun onCreate() {
        super.onCreate()
        containerView.setOnClickListener {
            checkInterceptorsAndCreate()
        }
        // The margin is 8% of the screen height, truncated, so an 800 height gives 64.
        containerView.setMarginBottom((ScreenUtils.getScreenHeightDp(context) * 0.08).toInt())
        // With design-system styling on, the button background is mutated before tinting, so other
        // users of the same drawable keep their color.
        if (DesignSystemSettings.isEnabled) {
            (containerView.findViewById<View>(R.id.fragment_record) as? LiveButton)?.let { button ->
                button.background?.mutate()?.let { bg ->
                    DrawableCompat.setTint(bg, ScreenUtils.getColor2(R.color.ttlive_Pri100))
                  button.setBackgroundDrawable(bg)
                }
              (button.findViewById<View>(R.id.ttlive_text).let { textView ->
                    textView as? LiveTextView
                })?.let { textView ->
                    textView.setTextColor(ScreenUtils.getColor2(R.color.ttlive_N100_90))
                }
            }
        }
    }
}
