/*
 * Runs the anchor's side of a live broadcast. onViewCreated reads the current room, builds the
 * push streamer from settings and the room's stream extras, loads an audio or video capture
 * widget, and adds the interaction overlay as a child fragment. Pushing starts only through
 * startLiveIfReady, which needs the fragment resumed, the live not ended and pushing not paused by
 * an interaction; room event 3 or a finished NGB URL fetch calls it. Bans, status errors, stream
 * failures and the close dialog all end in stopLive and stopLiveAndDismissDialogs, which set
 * liveEnded and show the end fragment. DataCenter commands that arrive while not resumed wait in
 * pendingEvents until onResume.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.android.live.broadcast.PhoneStateReceiver;
import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.broadcast.api.ILiveBroadcastFragment;
import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.live.broadcast.api.stream.LiveStreamCallback;
import com.bytedance.android.live.broadcast.effect.LiveBeautyFragment;
import com.bytedance.android.live.broadcast.effect.LiveFilterManager;
import com.bytedance.android.live.broadcast.effect.adapter.LiveFilterAdapter;
import com.bytedance.android.live.broadcast.effect.model.FilterModel;
import com.bytedance.android.live.broadcast.presenter.LiveIllegalPresenter;
import com.bytedance.android.live.broadcast.status.IStatusResultListener;
import com.bytedance.android.live.broadcast.stream.capture.IFrameListener;
import com.bytedance.android.live.broadcast.widget.AbsCaptureWidget;
import com.bytedance.android.live.broadcast.widget.AudioWidget;
import com.bytedance.android.live.broadcast.widget.IVideoWidget;
import com.bytedance.android.live.broadcast.widget.VideoWidget2;
import com.bytedance.android.live.browser.IBrowserService;
import com.bytedance.android.live.core.monitor.IPerformanceManager;
import com.bytedance.android.live.core.utils.SlideFinishUtil;
import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.live.gift.IGiftService;
import com.bytedance.android.live.liveinteract.api.IInteractService;
import com.bytedance.android.live.liveinteract.widget.toolbar_behavior.ToolbarInteractBehavior;
import com.bytedance.android.live.livepullstream.api.IPullStreamService;
import com.bytedance.android.live.room.IInteractionFragment;
import com.bytedance.android.live.room.ILiveBroadcastEndFragment;
import com.bytedance.android.live.room.ILiveSDKService;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.live.uikit.toast.IViewInflatedListener;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.browser.factory.IWebViewManager;
import com.bytedance.android.livesdk.chatroom.interact.LiveVideoClientFactory;
import com.bytedance.android.livesdk.chatroom.ui.RoomCenterDialog;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarBehavior;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdk.gift.model.GiftPage;
import com.bytedance.android.livesdk.live.api.LIveTaskApi;
import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.android.livesdk.utils.LiveBlurProcessor;
import com.bytedance.android.livesdkapi.commerce.ConfigObserver;
import com.bytedance.android.livesdkapi.commerce.IHostCommerceService;
import com.bytedance.android.livesdkapi.depend.chat.OnBackPressedListener;
import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveBroadcastCallback;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.host.IHostAction;
import com.bytedance.android.message.IMessageService;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ad.splash.utils.WeakHandler;
import com.bytedance.ies.sdk.datachannel.DataChannelProvider;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.WidgetManager;
import com.bytedance.keva.Keva;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.utils.AVLog;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object receives handler messages, presenter callbacks, status results, stream callbacks,
 * phone-state changes, DataCenter changes and toolbar clicks, so every end path can share
 * liveEnded and the same stop methods.
 */
public class LiveBroadcastFragment extends LifecycleStateFragment implements ILiveBroadcastFragment,
        WeakHandler.IHandler, LiveIllegalPresenter.IView, IStatusResultListener,
        DataChannelProvider, LiveStreamCallback, PhoneStateReceiver.OnPhoneStateListener,
        Observer<KVData>, ToolbarInteractBehavior.OnInteractClickListener {
    private static final String TAG = "LiveBroadcastFragment";
    /**
     * newInstance writes the current time under this key into the caller's args bundle before
     * wrapping it under "extra".
     */
    private final static String KEY_ENTER_ROM_START_TIME = "live.intent.extra.EXTRA_ENTER_ROOM_STAR_TIME";

    public View rootView;
    // 房间信息
    public Room room;
    public ILiveBroadcastCallback callback;
    public StreamUrlExtra streamUrlExtra;

    // view
    public HSImageView backgroundView;
    public FrameLayout interactContainer;
    public AbsCaptureWidget captureWidget;
    public IInteractionFragment interactionFragment;
    public FrameLayout previewContainer;
    public ILiveBroadcastEndFragment endFragment;
    public LiveIllegalPresenter illegalPresenter;
    public RoomCenterDialog illegalDialog;
    public boolean liveEnded;
    /**
     * Cleared the first time showLiveEndDialog tries to add the end fragment, so at most one add
     * is attempted per instance; later calls only refresh the existing fragment's arguments.
     */
    public boolean endDialogPending = true;

    /**
     * True from the moment fetchNgbRtmpUrl issues its request until handleMsg gets message 13;
     * while true, room event 3 does not start the stream, so pushing waits for the NGB URL.
     */
    public boolean ngbUrlFetching = false;

    /**
     * Receives messages 3, 13 and 35 in handleMsg and carries the posted end-page runnable;
     * stopLive, onDestroy and onResume after the live ended clear everything queued on it.
     */
    public WeakHandler handler = new WeakHandler(this);
    /**
     * initAndStartLive and closeLive clear all its pending callbacks before starting or stopping
     * the stream.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * DataCenter changes that arrive while the fragment is not resumed, kept in arrival order and
     * replayed by onResume.
     */
    public Queue<KVData> pendingEvents = new LinkedList<>();
    /**
     * Set by interaction state 7 and cleared by state 8; while true, startLiveIfReady will not
     * start the stream.
     */
    public boolean streamPaused = false;
    public PushController pushController;
    /**
     * Stays true until onStreamStart, so reportStreamEnd can tell a failure before any stream
     * started from one after.
     */
    public boolean firstPush = true;
    public DataCenter dataCenter;
    public DataChannel dataChannel;
    public LiveStatusReporter liveSession;
    /**
     * Gift-icon prefetch subscription from giftListener; replaced on each page sync and disposed
     * in onDestroy.
     */
    public Disposable syncDisposable;

    /**
     * Delayed task-report timers created in onCreate; each one is disposed in onDestroy.
     */
    public List<Disposable> disposables2 = new ArrayList<>();
    /**
     * Persists the room history coin count per user; stopLive writes it and onCreate reads it back
     * into data_room_history_coins.
     */
    public Keva keva = Keva.getRepo("keva_repo_broadcast");

    public PhoneStateReceiver phoneStateReceiver;
    /**
     * Each row is {minimum bitrate, default bitrate, maximum bitrate, profile};
     * STREAM_DEFINITION_LEVEL selects a row counting from 1.
     */
    public static final int[][] streamPresets = {
            {200, 500, 800, 1},
            {200, 800, 1200, 3},
    };

    // 返回 {最小码率, 默认码率, 最大码率, profile}
    public final int[] getStreamResolution() {
        // Level 1 gives {200, 500, 800, 1} and level 2 gives {200, 800, 1200, 3}; 0, negatives or
        // 3 and above fall back to streamUrlExtra, which must already be set by then.
        int result = LiveSettingKeys.STREAM_DEFINITION_LEVEL.getValue();
        if (result > 0 && result <= streamPresets.length) {
            return streamPresets[result - 1];
        }

        return new int[]{
                streamUrlExtra.getMinBitrate(),
                streamUrlExtra.getDefaultBitrate(),
                streamUrlExtra.getMaxBitrate(),
                streamUrlExtra.getStreamProfile()
        };
    }

    /**
     * The off-main-thread route for onInfo; it ends in updatePushKbps just like the direct route.
     */
    private void reportPushKbps(float kbps) {
        updatePushKbps(kbps);
    }

    /**
     * Restores the full-screen preview. It runs from a runnable posted to previewContainer, so the
     * isDestroyed check stops it from touching views after teardown.
     */
    private void resetPreviewLayout() {
        if (isDestroyed()) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) previewContainer.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        params.topMargin = 0;
        previewContainer.setLayoutParams(params);
    }

    public final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Replaces whatever the interact container holds with the given surface, sized to the link
     * widget's video width and height, with a left margin of one video width and the same top
     * margin rule as applyPreviewLayout.
     */
    private void attachSurfaceView(SurfaceView view) {
        if (isDestroyed()) {
            return;
        }
        interactContainer.removeAllViews();
        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(
                ServiceLocator2.getService(IInteractService.class).linkCrossRoomWidget().getVideoWidth(),
                ServiceLocator2.getService(IInteractService.class).linkCrossRoomWidget().getVideoHeight());
        // With a translucent status bar the content starts under it, so the status bar height is
        // added to the widget's top margin.
        if (WindowUtils.isTranslucentStatusBar(getActivity())) {
            parms.topMargin = ServiceLocator2.getService(IInteractService.class).linkCrossRoomWidget().getVideoMarginTop() + ScreenUtils.getStatusBarHeight();
        } else {
            parms.topMargin = ServiceLocator2.getService(IInteractService.class).linkCrossRoomWidget().getVideoMarginTop();
        }
        parms.leftMargin = ServiceLocator2.getService(IInteractService.class).linkCrossRoomWidget().getVideoWidth();
        view.setLayoutParams(parms);
        interactContainer.addView(view);
    }

    /**
     * Posted from layout action 3; the destroy check covers a runnable that runs after teardown.
     */
    private void clearInteractContainer() {
        if (isDestroyed()) {
            return;
        }
        interactContainer.removeAllViews();
    }

    /**
     * Shrinks the preview to the link widget's video size, pinned left, with the same top margin
     * that attachSurfaceView gives the other surface.
     */
    private void applyPreviewLayout() {
        if (isDestroyed()) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) previewContainer.getLayoutParams();
        params.width = ServiceLocator2.getService(IInteractService.class).linkCrossRoomWidget().getVideoWidth();
        params.height = ServiceLocator2.getService(IInteractService.class).linkCrossRoomWidget().getVideoHeight();
        params.gravity = Gravity.LEFT;
        if (WindowUtils.isTranslucentStatusBar(getContext())) {
            params.topMargin = ServiceLocator2.getService(IInteractService.class).linkCrossRoomWidget().getVideoMarginTop() + ScreenUtils.getStatusBarHeight();
        } else {
            params.topMargin = ServiceLocator2.getService(IInteractService.class).linkCrossRoomWidget().getVideoMarginTop();
        }
        previewContainer.setLayoutParams(params);
    }

    /**
     * Carries the error code out of handleUpdateRoomStatusResult; it stays 0 when the result is
     * not an API exception.
     */
    public class StatusHolder {
        public int errorCode = 0;

        public StatusHolder() {
        }
    }

    /**
     * Reached through handler message 3. Only a BaseApiException carries a code, so a success
     * object leaves 0 and nothing happens. For example, code 50002 calls handleLiveEnd(false) and
     * then reports 10006 through handleRoomStatusError.
     */
    public final void handleUpdateRoomStatusResult(Object data) {
        StatusHolder holder = new StatusHolder();
        if (data instanceof BaseApiException) {
            holder.errorCode = ((BaseApiException) data).getErrorCode();
        }

        Logger.d(TAG, "update room status result: " + holder.errorCode);
        if (holder.errorCode == 30001 ||
                holder.errorCode == 50002 ||
                holder.errorCode == 30003) {
            AppLogger.logEvent(TAG, "room close handleUpdateRoomStatusResult errorCode:" + holder.errorCode);
            handleLiveEnd(false);
            handleRoomStatusError(holder.errorCode);
        }
    }

    /**
     * Needs liveStream and captureWidget to exist already, which onViewCreated ensures by calling
     * initStreamer and creating the widget first. Any fragment left under the same tag is removed,
     * so calling this again does not stack two overlays.
     */
    public final void setupInteractionFragment() {
        StatisticsReporter.begin(StatisticsReporter.Event.ShowBInteractionFirstWidget);
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentByTag("AbsInteractionFragment");
        if (fragment != null) {
            fm.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }

        // The "extra" bundle is the one newInstance wrapped, so the interaction fragment gets the
        // caller's original arguments.
        Bundle args = getArguments() != null ? getArguments().getBundle("extra") : null;
        interactionFragment = ServiceLocator2.getService(ILiveSDKService.class).createInteractionFragment(1,
                true,
                room.getStreamType());
        interactionFragment.setArguments(args);
        interactionFragment.setLiveStream(liveStream);

        // These values go in before setData, so the overlay's widgets can read the room and role
        // as soon as they bind.
        dataCenter.put("data_room", room);
        // The room's widgets read whose screen this is: the anchor's, upright, with the anchor in the room.
        dataCenter.put("data_is_anchor", true);
        dataCenter.put("data_is_portrait", true);
        dataCenter.put("data_user_in_room", room.getOwner());
        ServiceLocator2.getService(IPerformanceManager.class).setIsAnchor(true);
        // Remind messages reach the presenter only while it exists; onDestroy detaches it and sets
        // it to null.
        interactionFragment.setData(dataCenter, true, new IInteractionFragment.RemindCallback() {
            @Override
            public void onRemind(RemindMessage message) {
                if (illegalPresenter != null) {
                    illegalPresenter.onRemindMessage(message);
                }
            }
        });
        // Only video rooms get here, and these casts require the video capture widget; in audio
        // rooms AudioWidget is never cast to the video interfaces.
        if (!room.isLiveTypeAudio()) {
            interactionFragment.setLiveVideoClientFactory((LiveVideoClientFactory) captureWidget);
            ((IVideoWidget) captureWidget).setFilterToastView((ILiveBroadcastFragment.FilterToastView) interactionFragment);
            ((IVideoWidget) captureWidget).setFaceDetectHintView((ILiveBroadcastFragment.FaceDetectHintView) interactionFragment);
            // Attaching waits until the overlay's view modules exist, because
            // attachInteractionWidget reads its container view and child fragment manager.
            interactionFragment.postOnViewModulePrepared(new Runnable() {
                @Override
                public void run() {
                    attachInteractionWidget();
                }
            });
        }
        interactionFragment.setLiveMode(room.isLiveTypeAudio() ? PlayDataSource.AUDIO : PlayDataSource.VIDEO);

        // Allowing state loss lets the overlay be added even if the activity has already saved its
        // state.
        fm.beginTransaction()
                .add(R.id.interaction_container, interactionFragment.getFragment(), "AbsInteractionFragment")
                .commitAllowingStateLoss();
    }

    /**
     * Runs later from the overlay's prepared callback, so the overlay may already have been
     * released; the null check covers that.
     */
    private void attachInteractionWidget() {
        if (interactionFragment == null) {
            return;
        }
        ((IVideoWidget) captureWidget).startStickerMessageManager();

        if (interactionFragment != null && captureWidget instanceof VideoWidget2) {
            ((VideoWidget2) captureWidget).bindInteractionContainer(interactionFragment.getContainerView(), interactionFragment.getChildFragmentManager());
        }
    }

    /**
     * Detaches the capture widget from the overlay before removing it. commitNow removes it at
     * once, so showLiveEndDialog adds the end fragment to a container the overlay has already
     * left. A second call is harmless because the field is set to null.
     */
    public final void releaseInteractionFragment() {
        if (interactionFragment == null) {
            return;
        }

        if (captureWidget != null) {
            captureWidget.detachInteraction();
        }

        interactionFragment.hideFloatFragment();
        getChildFragmentManager().beginTransaction()
                .remove(interactionFragment.getFragment())
                .commitNowAllowingStateLoss();
        interactionFragment = null;

        BandwidthMonitor.getInstance().reset();
    }

    /**
     * Sets liveEnded, stops capture and logs connection status even without a view. Dialogs,
     * commerce and the end page are handled only when the view is valid. Callers that stop the
     * stream run stopLive first, because stopLive clears handler and would drop the end-page
     * runnable posted at the end of this method.
     */
    public final void stopLiveAndDismissDialogs() {
        liveEnded = true;

        liveStream.stopVideoCapture();

        reportConnectionStatus();

        if (!isViewValid()) {
            return;
        }
        if (liveDialog != null) {
            liveDialog.dismiss();
        }
        if (beautyDialog != null) {
            beautyDialog.dismiss();
        }
        if (proBeautyDialog != null) {
            proBeautyDialog.dismiss();
        }
        IHostCommerceService commerceService = ServiceLocator2.getService(IHostCommerceService.class);
        if (commerceService != null) {
            commerceService.onLiveEnd(true);
        }
        // show current LiveBroadcastEndFragment
        runOnHandler(new Runnable() {
            @Override
            public void run() {
                showLiveEndDialog();
            }
        });
    }

    /**
     * Returns early if the room, handlers or stream are missing, or if the live has already ended.
     * Otherwise it starts pushing to the room's RTMP push URL or URL list and logs which one it
     * used.
     */
    public final void initAndStartLive() {
        if (room == null || mainHandler == null || liveStream == null || handler == null) {
            return;
        }
        mainHandler.removeCallbacksAndMessages(null);
        if (liveEnded) {
            return;
        }
        // When the push URL is empty, the upload URL is copied into the room, so the log lines and
        // the start call below read it.
        if (TextUtils.isEmpty(room.getStreamUrl().getRtmpPushUrl())) {
            String uploadUrl = room.getStreamUrl().getUploadUrl();
            room.getStreamUrl().setRtmpPushUrl(uploadUrl);
        }

        Logger.d(TAG, "initAndStartLive, room id: " + room.getId());
        Logger.d(TAG, "initAndStartLive, url: " + room.getStreamUrl().getRtmpPushUrl());

        // Audio rooms start the streamer's capture here; closeLive stops it again for the same
        // rooms.
        if (room != null && room.isLiveTypeAudio()) {
            liveStream.startVideoCapture();
        }

        EventBuilder bd = EventFactory.INSTANCE.create("ttlive_stream_url");
        // The setting chooses between pushing to the full URL list and pushing to the single URL,
        // and the log event records whichever was used.
        if (LiveConfigSettingKeys.LIVE_STREAM_ENABLE_URL_LIST.getValue()) {
            liveStream.start(room.getStreamUrl().getRtmpPushUrls());
            bd.putString("url_list", room.getStreamUrl().getRtmpPushUrls().toString());
        } else {
            liveStream.start(room.getStreamUrl().getRtmpPushUrl());
            bd.putString("url", room.getStreamUrl().getRtmpPushUrl());
        }

        bd.send();
    }

    /**
     * Stops pushing with the given reason, clears handler messages, stops illegal-review polling
     * and closes the stream, then sets liveEnded and logs the room duration. handleLiveEnd calls
     * it only when liveEnded is false, so that path does not stop twice.
     */
    public final void stopLive(int reason) {
        Logger.d(TAG, "stopLive: reason=" + reason);

        pushController.stopWithReason(reason);
        handler.removeCallbacksAndMessages(null);
        if (illegalPresenter != null) {
            illegalPresenter.stopPolling();
        }

        closeLive();
        liveEnded = true;

        StatisticsReporter.end(StatisticsReporter.Event.CreateLive);
        reportRoomDuration();

        ServiceLocator2.getService(IPerformanceManager.class).onExitRoom();

        // The key is the prefix followed by the user id, so each user on the device keeps their
        // own count; 0 is stored when DataCenter has no value.
        keva.storeLong("keva_key_user_history_coins" + getCurrentUserId4(),
                dataCenter.get("data_room_history_coins", Long.valueOf(0L)).longValue());
    }

    /**
     * Builds stream info under the stream id "live_take_detail" and stores it both globally and in
     * dataChannel under LiveTakeParams, where the filter and beauty click events read it back.
     */
    public final void registerRoomParams() {
        LiveStreamInfo.Builder builder = new LiveStreamInfo.Builder();
        builder.setRoom(room);
        builder.setStreamId("live_take_detail");
        LiveStreamInfo params = builder.build();
        GlobalDataStore.INSTANCE.setGlobalData(CommonParams2.class, params);
        dataChannel.put(LiveTakeParams.class, params);
    }

    /**
     * Handles only a ConfigObserver, whose config is the output path. It asks the stream for a
     * single frame with effects written to that path, then tells the observer the path on success
     * or null on error; any other argument type is ignored.
     */
    @TargetApi(8)
    public final void screenshotLiveRoom(final Object orgObserver) {
        if (orgObserver instanceof ConfigObserver) {
            final ConfigObserver observer = (ConfigObserver) orgObserver;
            try {
                // A config that is not a String throws here, and the catch below reports null to
                // the observer.
                final String path = (String) observer.getConfig();
                Bundle parms = new Bundle();
                // frameCount 1 with interval 0 asks for one frame, and the empty origin path
                // leaves only the with-effect image requested.
                parms.putInt("mode", 1);
                parms.putString("outputPathOrigin", "");
                parms.putString("outputPathWithEffect", path);
                parms.putInt("interval", 0);
                parms.putInt("frameCount", 1);
                liveStream.catchVideo(parms, new com.ss.avframework.livestreamv2.ILiveStream.CatchVideoCallback() {
                    @Override
                    public void onComplete() {
                        observer.onChanged(path);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        observer.onChanged(null);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                observer.onChanged(null);
            }

        }
    }

    /**
     * Null until initStreamer runs in onViewCreated; onDestroy checks for null before releasing
     * it.
     */
    public ILiveStream liveStream;

    /**
     * Settings override the room's stream extras field by field, a StreamConfig is built from the
     * result, and the SDK's logs are routed into the app logger. The push controller is created
     * paused and only resumes in onResume.
     */
    public final void initStreamer() {
        liveSession = new LiveStatusReporter(room);
        liveSession.setStatusListener(this);
        pushController = new PushController(liveSession);
        pushController.pause();

        int audioOnly = room.isLiveTypeAudio() ? 1 : 0;
        // 从setting动态设置支持的清晰度(如果存在)。
        int[] resolution = getStreamResolution();
        boolean hardware;
        int hv = LiveSettingKeys.STREAM_HARDWARE_ENCODE.getValue();
        // A positive setting decides the encoder: 2 means hardware and any other positive value
        // means software; 0 or a negative value leaves the choice to the stream extras.
        if (hv > 0) {
            hardware = hv == 2;
        } else {
            hardware = streamUrlExtra.isHardwareEncode();
        }
        int width = streamUrlExtra.getWidth();
        int height = streamUrlExtra.getHeight();

        // The size setting overrides width and height only when it holds exactly two values, read
        // as {width, height}.
        if (LiveConfigSettingKeys.LIVE_STREAM_SIZE.getValue().length == 2) {
            width = LiveConfigSettingKeys.LIVE_STREAM_SIZE.getValue()[0];
            height = LiveConfigSettingKeys.LIVE_STREAM_SIZE.getValue()[1];
        }
        int minBitrate = resolution[0];
        int defaultBitrate = resolution[1];
        int maxBitrate = resolution[2];
        int streamVideoProfile = resolution[3];
        // A profile setting of 0 or more replaces the preset profile; a negative value keeps it.
        if (LiveConfigSettingKeys.LIVE_STREAM_PROFILE.getValue() >= 0) {
            streamVideoProfile = LiveConfigSettingKeys.LIVE_STREAM_PROFILE.getValue();
        }
        // The bitrate setting is read as {default, min, max}, which is not the preset order; for
        // example {800, 500, 1200} gives default 800, minimum 500, maximum 1200.
        if (LiveConfigSettingKeys.LIVE_STREAM_BITRATE.getValue().length == 3) {
            defaultBitrate = LiveConfigSettingKeys.LIVE_STREAM_BITRATE.getValue()[0];
            minBitrate = LiveConfigSettingKeys.LIVE_STREAM_BITRATE.getValue()[1];
            maxBitrate = LiveConfigSettingKeys.LIVE_STREAM_BITRATE.getValue()[2];
        }

        // A negative setting defers to the stream extras' adapt strategy.
        int brAdapt = LiveConfigSettingKeys.LIVE_STREAM_BITRATE_ADAPT.getValue();
        brAdapt = brAdapt >= 0 ? brAdapt : streamUrlExtra.getBitrateAdaptStrategy();

        boolean enableHwROI = streamUrlExtra.isHardwareROI();
        // The ROI settings can only switch ROI on; false leaves the stream extras' value in place,
        // and the same holds for software ROI below.
        if (LiveConfigSettingKeys.LIVE_STREAM_HW_ROI.getValue()) {
            enableHwROI = true;
        }

        boolean enableSwROI = streamUrlExtra.isSoftwareROI();
        if (LiveConfigSettingKeys.LIVE_STREAM_SW_ROI.getValue()) {
            enableSwROI = true;
        }

        // 初始化推流配置
        StreamConfig.Builder builder = new StreamConfig.Builder(getContext());
        builder.setAudioOnly(audioOnly);
        builder.setWidth(width);
        builder.setHeight(height);
        builder.setMinBitrate(minBitrate);
        builder.setDefaultBitrate(defaultBitrate);
        builder.setMaxBitrate(maxBitrate);
        builder.setStreamProfile(streamVideoProfile);
        // With the setting off, an empty string is passed, so the room's SDK params are dropped.
        builder.setSDKParams(
                LiveConfigSettingKeys.LIVE_STREAM_ENABLE_SDK_PARAMS.getValue() ?
                        room.getStreamUrl().getSdkParams() : "");
        builder.setStreamKey(streamUrlExtra.getStreamKey());
        builder.setUseHardwareEncoder(hardware);
        builder.setProjectKey(ServiceLocator2.getService(IPullStreamService.class).getProjectKey());
        builder.setStreamEventCallback(new StreamEventCallback());
        builder.setStreamStatsCallback(new StreamStatsCallback());
        builder.setStreamErrorCallback(new StreamErrorCallback());
        builder.setVideoBitrateAdaptStrategy(brAdapt);
        // Codec id 2 selects the new video codec and 1 the old one; the audio codec id at
        // setAudioCodecId follows the same 2/1 rule from its own setting.
        builder.setStreamVideoCodecId(streamUrlExtra.useNewVideoCodec() ? 2 : 1);
        builder.setStreamPushUrl(streamUrlExtra.getStreamPushUrl());
        builder.setFps(streamUrlExtra.getFps());
        builder.enableHardwareROI(enableHwROI);
        builder.enableSoftwareROI(enableSwROI, EffectResourceManager.INST.getROIResPath());
        builder.enableAudioLimiter(true);
        builder.setAudioCodecId(LiveSettingKeys.LIVE_USE_NEW_AUDIO_CODEC.getValue() == 1 ? 2 : 1);
        builder.setStreamWidgetId(room.authenticationValue);

        // While the room is being promoted, the background duration is fixed at 300000 instead of
        // the setting's value.
        if (DouPlusHelper.isPromoting(room, dataCenter)) {
            builder.setBackgroundDuration(300000L);
        } else {
            builder.setBackgroundDuration(LiveConfigSettingKeys.LIVE_MAX_ENTER_BACKGROUND_TIME.getValue());
        }
        // The hardware flag and codec id chosen above are tagged onto the stream module's
        // performance start.
        HashMap<String, String> hs = new HashMap<>();
        hs.put("hardware", hardware ? "1" : "0");
        hs.put("video_codec", streamUrlExtra.useNewVideoCodec() ? String.valueOf(2) : String.valueOf(1));
        ServiceLocator2.getService(IPerformanceManager.class).onModuleStart("stream", hs);

        final int level = LiveConfigSettingKeys.LIVE_PUSH_STREAM_LOG_LEVEL.getValue();

        AppLogger.log(TAG, "setLogLevel");
        MediaEngineFactory.setLogLevel(level);
        final AppLogger lm = AppLogger.getInstance();
        final String info = LogCategory.PushStream.info;
        // Each SDK log line becomes a JSON object holding the tag, message and any throwable. If
        // building the JSON fails, the failure goes to the monitor and the line is dropped. Levels
        // 2 and 3 map to debug, 4 to info, 5 to warn, 6 and 7 to error, and other levels are
        // dropped.
        AVLog.setupLogIODevice((level1, sdkTag, sdkMsg, throwable) -> {
            JSONObject jo = new JSONObject();
            try {
                jo.put("sdktag", sdkTag);
                jo.put("sdkmsg", sdkMsg);
                if (throwable != null) {
                    jo.put("throwable", throwable);
                }
            } catch (JSONException e) {
                Map<String, Object> map = new HashMap<>();
                map.put("errtag", e.getClass());
                map.put("AVLog.ILogFilter", e.getMessage());
                lm.monitor(TAG, map);
                Logger.e(TAG + "AVLog.ILogFilter", e.toString());
                return;
            }
            switch (level1) {
                case 2:
                case 3:
                    lm.debug(info, jo);
                    break;
                case 4:
                    lm.info(info, jo);
                    break;
                case 5:
                    lm.warn(info, jo);
                    break;
                case 6:
                case 7:
                    lm.error(info, jo);
                    break;
                default:
                    break;
            }
        });

        // Level 2 by default and 1 when PUSH_LOG_SWITCH is non-zero; audio rooms always use 4.
        int logLevel = 2;
        if (LivePluginProperties.PUSH_LOG_SWITCH.getValue() != 0) {
            logLevel = 1;
        }

        builder.setLogLevel(room.isLiveTypeAudio() ? 4 : logLevel);
        builder.setLogTag(5);
        builder.setModelFilePath(EffectResourceManager.INST.getModelFilePath());
        builder.setResourceFinder(EffectResourceManager.INST.getResourceFinder(getContext()));
        builder.enableAudioMixerDevice(true);
        builder.setAudioStrategy(streamUrlExtra.getAudioProfile(), streamUrlExtra.getAudioStrategy());
        builder.setUseEffectABTest(LiveConfigSettingKeys.LIVE_USE_EFFECT_ALGORITHM_mAB.getValue() == 1);

        // Registering this fragment as the stream callback routes onStreamStart, onStreamEnd,
        // onInfo and the reconnect events to the methods below.
        liveStream = new LiveStreamImpl(builder.build());
        liveStream.setStreamCallback(this);
        reportStreamConfig();
    }

    /**
     * When the setting is on, the preview gets a one-pixel left and right margin.
     */
    public final void fixLiveEndLayout() {
        if (previewContainer != null && LiveConfigSettingKeys.LIVE_ENABLE_FIX_LIVE_END.getValue()) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) previewContainer.getLayoutParams();
            params.leftMargin = 1;
            params.rightMargin = 1;
            previewContainer.setLayoutParams(params);
        }
    }

    /**
     * All three conditions must hold. The NGB fetch result and room event 3 call this; a fetch
     * that finishes while paused or in the background does not start the stream.
     */
    public final void startLiveIfReady() {
        if (isFragmentResumed() && !liveEnded && !streamPaused) {
            initAndStartLive();
        }
    }

    /**
     * Modifies the given map in place and returns it; "0" is written when there is no room.
     */
    public final HashMap<String, String> putRoomIdParam(HashMap<String, String> map) {
        map.put("room_id", String.valueOf(room != null ? room.getId() : 0L));
        return map;
    }

    /**
     * 推流结束上报
     */
    public final void reportStreamEnd(int errorCode, int mErrorCode, int liveErrCode, String errMsg) {
        // A blank message is replaced with StreamErrorMapper's text for the error code, so every
        // end event carries some message; isFirstPushStream comes from firstPush.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = StreamErrorMapper.getErrorMessage(errorCode);
        }

        EventBuilder bd = EventFactory.INSTANCE.create("ttlive_video_stream_end_all");
        bd.putInt("error_code", errorCode);
        bd.putString("error_msg", errMsg);
        bd.putBoolean("isFirstPushStream", firstPush);
        bd.putInt("api_error_code", mErrorCode);
        bd.putInt("liveCore_error_code", liveErrCode);
        bd.putLong("user_id", getCurrentUserId4());
        bd.putLong("room_id", getRoomId());
        bd.send();
    }

    /**
     * Reports only an end code, with the API and engine codes set to 0. Codes used here: 10001
     * confirmed close, 10002 blocked device, 10003 ban, 10004 forced end; handleRoomStatusError
     * adds 10005 to 10007.
     */
    public final void reportLiveEnd(int errorCode) {
        reportStreamEnd(errorCode, 0, 0, "");
    }

    /**
     * Used by onStreamEnd, where the engine code and message come from the streamer.
     */
    public final void reportStreamError(int errorCode, int liveErrCode, String errMsg) {
        reportStreamEnd(errorCode, 0, liveErrCode, errMsg);
    }

    /**
     * Anything posted here is dropped by handler.removeCallbacksAndMessages in stopLive, onDestroy
     * and onResume after the live ended.
     */
    public final void runOnHandler(Runnable r) {
        handler.post(r);
    }

    /**
     * A start stamps the time; a stop adds the elapsed time only if a start is pending and then
     * clears it. Repeated stops add nothing, and a second start overwrites the first. For example,
     * start at 10000 and stop at 13000 adds 3000.
     */
    public final void updateGiftEffectTime(boolean start) {
        if (start) {
            mGiftEffectStart = System.currentTimeMillis();
        } else if (mGiftEffectStart > 0) {
            long time = System.currentTimeMillis() - mGiftEffectStart;
            mGiftEffectDuration += time;
            mGiftEffectStart = 0;
        }
    }

    /**
     * Stops the stream only if it is still live. A ban that carries a URL opens the ban-info page.
     * The end page is shown in every case.
     */
    public final void handleLiveEnd(boolean endByBanned) {
        if (!liveEnded) {
            stopLive(1);
        }

        if (endByBanned && !DeprecatedStringUtils.isBlankText(bannedUrl)) {
            IWebViewManager webViewManager = ServiceLocator2.getService(IBrowserService.class).webViewManager();
            Context context = getContext();

            IWebViewManager.BrowserParams b = new IWebViewManager.BrowserParams(bannedUrl);
            b.setShowTitle(true);
            b.setTitle(ScreenUtils.getString(R.string.ttlive_ban_info));
            webViewManager.startLiveBrowser(context, b);
        }
        AppLogger.logEvent(TAG, "room close onLiveEnd endByBanned:" + (endByBanned ? "true" : "false"));
        stopLiveAndDismissDialogs();
    }

    /**
     * Forwards only while the view is valid and the overlay exists, so rate updates after teardown
     * are dropped.
     */
    public final void updatePushKbps(float kbps) {
        if (isViewValid()) {
            if (interactionFragment != null) {
                interactionFragment.onLiveStreamPushKbps(kbps);
            }
        }
    }

    /**
     * Runs once per session because startTime is reset to 0, and the gift total is cleared with
     * it. Nothing is logged when no gift effect time built up. For example, a 600000 room with
     * 30000 of gift effects logs a ratio of 0.05.
     */
    public final void reportRoomDuration() {
        if (startTime <= 0) {
            return;
        }

        long duration = System.currentTimeMillis() - startTime;
        long giftTime = mGiftEffectDuration;

        mGiftEffectDuration = 0;
        startTime = 0;

        if (giftTime <= 0) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("duration_room", String.valueOf(duration));
        params.put("duration_gift_effect", String.valueOf(giftTime));
        params.put("gift_effect_live_ratio", String.valueOf(giftTime * 1.0 / duration));
        params.put("is_anchor", dataCenter.get("data_is_anchor", Boolean.FALSE).booleanValue() ? "1" : "0");
        params.put("room_type", "video");
        LiveLogFilterManager.getInstance().sendLog("livesdk_gift_effect_show_summary", params, Room.class, LiveLogFilterImpl.class);
    }

    /*
     * 上报推流配置参数。
     */
    public final void reportStreamConfig() {
        // Logs the raw setting values, using -1 for missing entries; the size and bitrate strings
        // keep the settings' own order, so {800, 500, 1200} logs "800, 500, 1200".
        Integer[] sizes = LiveConfigSettingKeys.LIVE_STREAM_SIZE.getValue();
        int sizeMin = sizes.length > 0 ? sizes[0] : -1;
        int sizeMax = sizes.length > 1 ? sizes[1] : -1;
        Integer[] bitrates = LiveConfigSettingKeys.LIVE_STREAM_BITRATE.getValue();
        int brStart = bitrates.length > 0 ? bitrates[0] : -1;
        int brMin = bitrates.length > 1 ? bitrates[1] : -1;
        int brMax = bitrates.length > 2 ? bitrates[2] : -1;
        EventBuilder eventBuilder = EventFactory.INSTANCE.create("ttlive_broadcast_config_params");
        eventBuilder.putString("stream_size", sizeMin + ", " + sizeMax);
        eventBuilder.putInt("stream_profile", LiveConfigSettingKeys.LIVE_STREAM_PROFILE.getValue());
        eventBuilder.putString("stream_birate", brStart + ", " + brMin + ", " + brMax);
        eventBuilder.putInt("stream_birate_adapt", LiveConfigSettingKeys.LIVE_STREAM_BITRATE_ADAPT.getValue());
        eventBuilder.putBoolean("stream_hw_roi", LiveConfigSettingKeys.LIVE_STREAM_HW_ROI.getValue());
        eventBuilder.putBoolean("stream_sw_roi", LiveConfigSettingKeys.LIVE_STREAM_SW_ROI.getValue());
        eventBuilder.putBoolean("stream_enable_sdk_params", LiveConfigSettingKeys.LIVE_STREAM_ENABLE_SDK_PARAMS.getValue());
        eventBuilder.putInt("max_enter_background_time", LiveConfigSettingKeys.LIVE_MAX_ENTER_BACKGROUND_TIME.getValue());
        eventBuilder.putInt("push_stream_log_level", LiveConfigSettingKeys.LIVE_PUSH_STREAM_LOG_LEVEL.getValue());
        eventBuilder.putInt("use_effect_algorithm", LiveConfigSettingKeys.LIVE_USE_EFFECT_ALGORITHM_mAB.getValue());
        eventBuilder.send();
    }

    /**
     * @return userId or 0 if getCurrentUserId error
     */
    public final long getCurrentUserId4() {
        return ServiceLocator2.getService(IUserService.class) != null && ServiceLocator2.getService(IUserService.class).user() != null ?
                ServiceLocator2.getService(IUserService.class).user().getCurrentUserId() : 0L;
    }

    public final long getRoomId() {
        return room != null ? room.getId() : 0L;
    }

    /*-------- implements IHandler --------*/

    @Override
    public void handleMsg(Message msg) {
        // Message 3 is handled first whatever its payload is, because handleUpdateRoomStatusResult
        // examines exceptions itself.
        int what = msg.what;

        if (what == 3) {
            handleUpdateRoomStatusResult(msg.obj);
            return;
        }

        // A failed NGB fetch still clears the flag and tries to start with the URLs already set;
        // other failed messages are ignored.
        if (msg.obj instanceof Exception) {
            if (13 == what) {
                Logger.e(TAG, "fetch ngb rtmp url failed");
                ngbUrlFetching = false;
                startLiveIfReady();
            }
            return;
        }

        // The NGB push URL is the fetched URL plus the configured suffix, and it is stored in the
        // room before the start attempt.
        if (13 == what) {
            ngbUrlFetching = false;
            String url = (String) msg.obj;
            room.getStreamUrl().setNgbPushUrl(url + streamUrlExtra.getNgbUrlSuffix());
            Logger.d(TAG, "fetch ngb RTMP url, url = " + url);
            startLiveIfReady();
        }

        // Message 35 carries a PluginStatus, which decides whether to show the plugin notice.
        if (35 == what) {
            this.handlePluginStatus((PluginStatus) msg.obj);
        }
    }

    /*-------- implements LiveIllegalPresenter.IView --------*/

    @Override
    public void updateIllegalDialog(boolean show) {
        // The dialog must already exist to be shown or dismissed here; the content, title, button
        // and tip updates below are the ones that create it.
        if (!isViewValid() || illegalDialog == null) {
            return;
        }
        ensureIllegalDialog();
        if (show) {
            // Back presses and outside touches only show a toast, so the dialog closes only
            // through its confirm button, which also submits the correction.
            illegalDialog.setCancelable(false);
            illegalDialog.show();
            illegalDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (illegalPresenter != null) {
                        illegalPresenter.submitCorrection();
                        illegalDialog.dismiss();
                    }
                }
            });
            illegalDialog.setOnBackPressedListener(new RoomCenterDialog.OnBackPressedListener() {
                @Override
                public void onBackPressed() {
                    ToastUtils.showText(getContext(), ScreenUtils.getString(R.string.ttlive_live_please_ensure_correction));
                }
            });

            illegalDialog.setOnOutsideTouchListener(new RoomCenterDialog.OnDialogOutsideTouchListener() {
                @Override
                public void onOutsideTouch() {
                    ToastUtils.showText(getContext(), ScreenUtils.getString(R.string.ttlive_live_please_ensure_correction));
                }
            });

            EventBuilder bd = EventFactory.INSTANCE.create("ttlive_illegal_dialog_show");
            bd.setEventPage("broadcast");
            bd.send();
        } else {
            illegalDialog.dismiss();
        }
    }

    @Override
    public void updateIllegalDialogButton(boolean enabled, String text) {
        if (!isViewValid()) {
            return;
        }
        // Like the other updaters, this creates the dialog on first use, so updates that arrive
        // before a show call still have a target.
        ensureIllegalDialog();
        illegalDialog.updateButton(enabled, text);
    }

    @Override
    public void updateIllegalDialogContent(CharSequence content) {
        if (!isViewValid()) {
            return;
        }
        ensureIllegalDialog();
        illegalDialog.updateContent(content);
    }

    @Override
    public void updateIllegalDialogTip(boolean show, CharSequence tip, final String url) {
        if (!isViewValid()) {
            return;
        }
        ensureIllegalDialog();
        // The tip's link opens the given URL in the in-app browser with its title bar shown.
        illegalDialog.updateTip(show, tip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IWebViewManager webViewManager = ServiceLocator2.getService(IBrowserService.class).webViewManager();
                Context context = getContext();

                IWebViewManager.BrowserParams b = new IWebViewManager.BrowserParams(url);
                b.setShowTitle(true);
                webViewManager.startLiveBrowser(context, b);
            }
        });

    }

    @Override
    public void updateIllegalDialogTitle(CharSequence title) {
        if (!isViewValid()) {
            return;
        }
        ensureIllegalDialog();
        illegalDialog.updateTitle(title);
    }

    @Override
    public void updateSmallReviewDialog(boolean show, CharSequence info, CharSequence title) {
        // The small review notice lives in the overlay, so it is shown only while the overlay
        // exists.
        if (isViewValid() && interactionFragment != null) {
            interactionFragment.updateSmallIllegalDialog(show, info, title);
        }
    }

    /**
     * Creates the dialog at most once per instance; onDestroy dismisses it and sets it to null.
     */
    public final void ensureIllegalDialog() {
        if (illegalDialog == null) {
            illegalDialog = RoomCenterDialog.create(getActivity(), 1);
        }
    }

    /**
     * 30001 maps to 10005 and 50002 to 10006; any other code, which for the current callers means
     * 30003, maps to 10007.
     */
    public final void handleRoomStatusError(int errorCode) {
        if (errorCode == 30001) {
            reportStreamEnd(10005, errorCode, 0, "");
        } else if (errorCode == 50002) {
            reportStreamEnd(10006, errorCode, 0, "");
        } else {
            reportStreamEnd(10007, errorCode, 0, "");
        }
    }

    /**
     * Fetches only when the room's stream provider is 2 and an NGB parameter is configured. The
     * result arrives on handler as message 13, and the flag keeps room event 3 from starting the
     * stream until then.
     */
    public final void fetchNgbRtmpUrl() {
        int currentStreamType = room.getStreamUrl().getStreamProvider();
        String configSteamType = streamUrlExtra.getNgbParam();

        if ((2 == currentStreamType)
                && !DeprecatedStringUtils.isBlankText(configSteamType)) {
            Logger.d(TAG, "start fetch ngb rtmp url");
            ServiceLocator2.getService(IRoomService.class).roomManager().getNGBStreamUrl(handler, configSteamType);
            ngbUrlFetching = true;
        }
    }

    /**
     * The end code is logged before stopLive so it is recorded even as the stream closes; the
     * activity then finishes without showing the end page.
     */
    public final void handleDeviceBlocked() {
        reportLiveEnd(10002);
        stopLive(1);
        ToastUtils.show(getContext(), R.string.pm_mig_live_blocked_by_device);
        getActivity().finish();
    }

    /**
     * Returns true so it can serve as the end fragment's finish callback.
     */
    private boolean finishActivity() {
        getActivity().finish();
        return true;
    }

    /**
     * Tells dialogs to close, releases the overlay and creates the end fragment or refreshes its
     * arguments with the ban fields, which are null when the live was not banned. The add is
     * attempted only while the container is empty and endDialogPending is still set.
     */
    private void showLiveEndDialog() {
        if (!isViewValid()) {
            return;
        }
        if (dataCenter != null) {
            dataCenter.put("cmd_dismiss_dialog_end", new Object());
        }
        releaseInteractionFragment();
        if (endFragment == null) {
            AppLogger.logEvent(TAG, "room close new LiveBroadcastEndFragment");
            endFragment = ServiceLocator2.getService(ILiveSDKService.class).createLiveBroadcastEndFragment(shouldUseNewBroadcastEnd());
            Bundle args = new Bundle();
            args.putString("live_end_banned_url", bannedUrl);
            args.putCharSequence("live_end_banned_title", bannedTitle);
            args.putCharSequence("live_end_banned_reason", bannedReason);
            args.putCharSequence("live_end_banned_content", bannedContent);
            endFragment.setArguments(args);
        } else {
            Bundle args = endFragment.getArguments();
            if (args != null) {
                args.putString("live_end_banned_url", bannedUrl);
                args.putCharSequence("live_end_banned_title", bannedTitle);
                args.putCharSequence("live_end_banned_reason", bannedReason);
                args.putCharSequence("live_end_banned_content", bannedContent);
            }
        }

        endFragment.setLiveBroadcastFragment(this);
        endFragment.setData(getActivity(), room, () -> finishActivity(), "");
        FragmentManager fm = getChildFragmentManager();
        getView().findViewById(R.id.end_container).setVisibility(View.VISIBLE);
        // endDialogPending is cleared before checking, so even if the reflective scan finds an end
        // fragment and returns, no later call will try the add again.
        if (fm.findFragmentById(R.id.end_container) == null && endDialogPending) {
            endDialogPending = false;
            try {
                // 通过反射检查是否已存在结束页，避免重复添加
                Field f = fm.getClass().getDeclaredField("mAdded");
                f.setAccessible(true);
                ArrayList<Fragment> fragments = (ArrayList<Fragment>) f.get(fm);
                if (fragments != null) {
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof ILiveBroadcastEndFragment) {
                            AppLogger.log(TAG, "multiple LiveBroadcastEndFragment found.");
                            return;
                        }
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                AppLogger.log(TAG, "showLiveEndDialog:" + e.toString());
            }
            // commitNow adds the end fragment at once; a failure here is only logged, and the end
            // container stays visible without content.
            try {
                fm.beginTransaction()
                        .add(R.id.end_container, (Fragment) endFragment)
                        .commitNowAllowingStateLoss();
            } catch (Throwable th) {
                AppLogger.log(TAG + "add LiveBroadcastEndFragment", th.toString());
            }

        }
    }

    // 如果有banned原因，说明是被动结束直播
    public String bannedUrl;
    /**
     * Set together from the pause-control message with action 4 in onEvent and passed to the end
     * fragment through its arguments.
     */
    public CharSequence bannedTitle;
    public CharSequence bannedReason;
    public CharSequence bannedContent;

    /**
     * stopLive runs first and sets liveEnded; the report and end page follow.
     */
    @Override
    public void forceEndLive() {
        stopLive(8);
        reportLiveEnd(10004);
        AppLogger.logEvent(TAG, "room close forceEndLive");
        stopLiveAndDismissDialogs();
    }

    /**
     * Clears pending mainHandler callbacks before stopping, and stops capture for audio rooms
     * because initAndStartLive started it for them.
     */
    @Override
    public void closeLive() {
        mainHandler.removeCallbacksAndMessages(null);
        liveStream.stop();
        if (room != null && room.isLiveTypeAudio()) {
            liveStream.stopVideoCapture();
        }
    }

    /**
     * Releases the push controller, overlay, status reporter, presenter, dialog, stream, room
     * message service and anchor session, clears handler, unsets the current room, resets the link
     * state and performance counters, and finally disposes the timers and prefetch.
     */
    @Override
    public void onDestroy() {
        if (pushController != null) {
            pushController.release();
        }
        dataCenter.removeObserver(this);
        releaseInteractionFragment();
        dataCenter.removeObserver(this);
        if (liveSession != null) {
            liveSession.dispose();
        }
        if (illegalPresenter != null) {
            illegalPresenter.detachView();
            illegalPresenter = null;
        }
        if (illegalDialog != null) {
            illegalDialog.dismiss();
            illegalDialog = null;
        }
        if (liveStream != null) {
            liveStream.release();
        }
        if (dataCenter != null) {
            dataCenter.removeObserver(this);
        }

        // The message service and anchor session are released by room id, matching their setup in
        // onViewCreated.
        if (room != null) {
            ServiceLocator2.getService(IMessageService.class).release(room.getId());
            AnchorSession.release(room.getId());
        }

        Logger.d(TAG, "remove 1 minutes timing");
        handler.removeCallbacksAndMessages(null);

        // release currentRoom
        ServiceLocator2.getService(IRoomService.class).setCurrentRoom(null);
        IHostCommerceService commerceService = ServiceLocator2.getService(IHostCommerceService.class);
        if (commerceService != null) {
            commerceService.endSession(true);
        }
        // 重置状态管理
        LinkStateManager.getInstance().reset();
        if (room != null) {
            room.getId();
        }
        ServiceLocator2.getService(IPullStreamService.class).getLivePlayController().resetMark();
        try {
            ServiceLocator2.getService(IGiftService.class).clearAssets("effects");
        } catch (IllegalStateException err) {
            Logger.e(err.toString());
        }
        EventBuilder bd = EventFactory.INSTANCE.create("ttlive_page_destroy");
        bd.setEventPage("broadcast");
        bd.send();
        ServiceLocator2.getService(IPerformanceManager.class).onModuleStop("stream");
        ServiceLocator2.getService(IPerformanceManager.class).stopTimerMonitor();
        ServiceLocator2.getService(IPerformanceManager.class).release();
        // The fps counters are set to -1 rather than 0.
        ServiceLocator2.getService(IPerformanceManager.class).setVideoCaptureFps(-1.0F);
        ServiceLocator2.getService(IPerformanceManager.class).setPreviewFps(-1.0F);
        ServiceLocator2.getService(IPerformanceManager.class).setStreamFps(-1.0);
        super.onDestroy();
        ActivityStateTracker.setBroadcasting(false);
        for (Disposable disposable : disposables2) {
            disposable.dispose();
        }
        if (syncDisposable != null) {
            syncDisposable.dispose();
        }
    }

    /**
     * Cleared and refilled on every onResume and cleared on onStop, so event-bus events reach this
     * fragment only between resume and stop.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Events are dispatched by their runtime type to the matching onEvent overload; any other type
     * is ignored.
     */
    public final <T> void subscribeEvent(Class<T> clz) {
        subscriptions.add(EventBus2.getInstance()
                .toObservable(clz)
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(final T t) throws Exception {
                        if (t instanceof ElapsedTime) {
                            onEvent((ElapsedTime) t);
                        } else if (t instanceof RoomEventPayload) {
                            onEvent((RoomEventPayload) t);
                        } else if (t instanceof IntHolder2) {
                            onEvent((IntHolder2) t);
                        }
                    }
                }));
    }

    /**
     * Logs only when the anchor session enables it, recording the connection and
     * recommend-connection switches as "open" or "close".
     */
    public final void reportConnectionStatus() {
        if (!AnchorSession.getInstance().connectionReportEnabled) {
            return;
        }
        boolean connectionOpen = LivePluginProperties.CONNECTION_SWITCH.get().booleanValue();
        boolean recommendConnectionOpen = LivePluginProperties.RECOMMEND_CONNECTION_SWITCH.get().booleanValue();
        Map<String, String> params = new HashMap<>();
        params.put("connection_status", connectionOpen ? "open" : "close");
        params.put("recommend_connection_status", !recommendConnectionOpen ? "close" : "open");
        LiveLogFilterManager.getInstance().sendLog("connection_use_status", params, Room.class);
    }

    /**
     * A member count that is missing or not an Integer counts as 0, which picks the no-audience
     * message; otherwise the plural form includes the count, for example 12 viewers. The popup is
     * logged before the dialog shows.
     */
    public void showCloseLiveDialog() {
        Object cntObj = dataCenter != null ? dataCenter.get("data_member_count") : null;
        int memberCount = 0;
        if (cntObj != null && cntObj instanceof Integer) {
            memberCount = (int) cntObj;
        }

        String message;
        if (memberCount <= 0) {
            message = getResources().getString(R.string.pm_anchor_close_live_no_audience);
        } else {
            message = getResources().getQuantityString(R.plurals.pm_anchor_close_live_with_audience_2,
                    memberCount, memberCount);
        }
        final long roomId = room != null ? room.getId() : 0L;

        final HashMap<String, String> map = new HashMap<>();
        map.put("room_id", String.valueOf(roomId));

        LiveLogFilterImpl eventParams = new LiveLogFilterImpl();
        eventParams.setPage("live_take_detail");
        eventParams.setAction("click");
        eventParams.setEventBelong("live_take");
        LiveLogFilterManager.getInstance().sendLog("anchor_close_live_popup", map, eventParams, new ExtraEventParams());

        LiveModalDialog.Builder builder = new LiveModalDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.pm_anchor_confirm_close_live,
                (dialog, which) -> confirmCloseLive(map, dialog, which));
        builder.setNegativeButton(R.string.pm_anchor_confirm_cancel,
                (dialog, which) -> cancelCloseLive(map, dialog, which));
        builder.create().show();

    }

    private void confirmCloseLive(HashMap map, DialogInterface dialog, int which) {
        onCloseLiveConfirmed(map);
        dialog.dismiss();
    }

    private void cancelCloseLive(HashMap map, DialogInterface dialog, int which) {
        onCloseLiveCancelled(map);
        dialog.dismiss();
    }

    /**
     * The delayed path used while linking; it runs the same three steps as the immediate branch.
     */
    private void finishLiveConfirmed() {
        stopLive(1);
        stopLiveAndDismissDialogs();
        reportLiveEnd(10001);
    }

    /**
     * While linking, the stop is posted on backgroundView with a 1000 delay; otherwise it runs at
     * once. Either way stopLive comes before stopLiveAndDismissDialogs, and the sticker and filter
     * usage logs below are sent right away, before the delayed stop.
     */
    public final void onCloseLiveConfirmed(HashMap map) {
        LiveLogFilterImpl confirmParams = new LiveLogFilterImpl();
        confirmParams.setPage("live_take_detail");
        confirmParams.setAction("click");
        confirmParams.setEventBelong("live_take");
        LiveLogFilterManager.getInstance().sendLog("anchor_close_live_confirm", map, confirmParams, new ExtraEventParams());
        if (LinkStateManager.getInstance().isLinking().booleanValue()) {
            backgroundView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishLiveConfirmed();
                }
            }, 1000L);
        } else {
            stopLive(1);
            stopLiveAndDismissDialogs();
            reportLiveEnd(10001);
        }

        HashMap<String, String> param = new HashMap<>();
        // "use" is logged only when the flag is exactly Boolean.TRUE; a missing value logs
        // "unused", and the filter log below follows the same rule.
        param.put("use_status", Boolean.TRUE.equals(dataCenter.get("data_has_sticker_effective")) ? "use" : "unused");
        LiveLogFilterManager stickerLogManager = LiveLogFilterManager.getInstance();
        putRoomIdParam(param);
        LiveLogFilterImpl stickerParams = new LiveLogFilterImpl();
        stickerParams.setPage("anchor_live_ending");
        stickerParams.setAction("other");
        stickerParams.setEventBelong("live_take");
        stickerLogManager.sendLog("pm_live_sticker_use", param, stickerParams, new ExtraEventParams());

        HashMap<String, String> filterParam = new HashMap<>();
        filterParam.put("use_status", Boolean.TRUE.equals(dataCenter.get("data_has_filter_effective")) ? "use" : "unused");
        LiveLogFilterManager filterLogManager = LiveLogFilterManager.getInstance();
        putRoomIdParam(filterParam);
        LiveLogFilterImpl filterParams = new LiveLogFilterImpl();
        filterParams.setPage("anchor_live_ending");
        filterParams.setAction("other");
        filterParams.setEventBelong("live_take");
        filterLogManager.sendLog("pm_live_filter_use", filterParam, filterParams, new ExtraEventParams());
    }

    /**
     * Logs the cancel both through the filter manager and as a timed event that carries the room
     * id.
     */
    public final void onCloseLiveCancelled(HashMap map) {
        LiveLogFilterImpl eventParams = new LiveLogFilterImpl();
        eventParams.setPage("live_take_detail");
        eventParams.setAction("click");
        eventParams.setEventBelong("live_take");
        LiveLogFilterManager.getInstance().sendLog("anchor_close_live_cancel", map, eventParams, new ExtraEventParams());
        EventLogger2.create(getContext()).onEventWithDuration("anchor_close_live_popup", "cancel", room.getId(), 0L);
    }

    // this data from interaction fragment
    public final void handleInteractStateChange(InteractStateMessage kvData) {
        // State 7 pauses pushing and blocks restarts; state 8 only clears the flag and does not
        // resume pushController or start the stream itself. State 10 needs a SurfaceView payload
        // and shows it full size; state 11 empties the container.
        if (kvData.state == 7) {
            Logger.d("interact", "onEvent pause normal stream push");
            streamPaused = true;
            pushController.pause();
        } else if (kvData.state == 8) {
            Logger.d("interact", "onEvent resume normal stream push");
            streamPaused = false;
        } else if (kvData.state == 10) {
            interactContainer.removeAllViews();
            SurfaceView mCrossRoomView = (SurfaceView) kvData.payload;
            mCrossRoomView.setLayoutParams(new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT));
            interactContainer.addView(mCrossRoomView);
        } else if (kvData.state == 11) {
            interactContainer.removeAllViews();
        }
    }

    @SuppressLint("RtlHardcoded")
    public final void handleLayoutChange(LayoutChangeMessage data) {
        // Actions 0 to 3 are posted to previewContainer so the layout change runs after the
        // current pass; each target checks isDestroyed again. Action 2 ignores any payload that is
        // not a SurfaceView.
        if (data.action == 0) {
            previewContainer.post(new Runnable() {
                @Override
                public void run() {
                    applyPreviewLayout();
                }
            });
        } else if (data.action == 1) {
            previewContainer.post(new Runnable() {
                @Override
                public void run() {
                    resetPreviewLayout();
                }
            });
        } else if (data.action == 2) {
            Object object = data.payload;
            if (!(object instanceof SurfaceView)) {
                return;
            }
            final SurfaceView surfaceView = (SurfaceView) object;
            previewContainer.post(new Runnable() {
                @Override
                public void run() {
                    attachSurfaceView(surfaceView);
                }
            });
        } else if (data.action == 3) {
            previewContainer.post(new Runnable() {
                @Override
                public void run() {
                    clearInteractContainer();
                }
            });
        }
    }

    @Override
    public void onChanged(@Nullable KVData kvData) {
        // Nulls, events without a key or data, and events that arrive without a valid view are
        // dropped; the keys handled match the ones onCreate observes.
        if (isViewValid() && kvData != null && kvData.getKey() != null && kvData.getData() != null) {
            // 页面未恢复时暂存，onResume 时再处理
            if (!isFragmentResumed()) {
                pendingEvents.offer(kvData);
                return;
            }

            switch (kvData.getKey()) {
                case "cmd_pk_state_change":
                    handleLayoutChange((LayoutChangeMessage) kvData.getData());
                    break;
                case "cmd_interact_state_change":
                    handleInteractStateChange((InteractStateMessage) kvData.getData());
                    break;
                case "cmd_video_gift_start":
                    // A missing flag is read as false, which counts as a gift effect stop.
                    updateGiftEffectTime(kvData.getData(Boolean.FALSE).booleanValue());
                    break;
                case "cmd_screenshot_live_room":
                    screenshotLiveRoom(kvData.getData());
                    break;
                case "cmd_show_illegal_dialog":
                    showIllegalReviewDialog();
                    // The presenter is told the dialog is not showing right after the review
                    // dialog is requested.
                    illegalPresenter.setDialogShowing(false);
                    break;
                case "cmd_show_link_invite":
                    // Another anchor's invitation opens the link dialog on its invite page.
                    LinkDialogFragment.createParams(dataCenter, this).buildInvite((LinkGuest) kvData.getData()).show(getChildFragmentManager(), "LinkDialogFragment");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Set in onCreate and reset to 0 by reportRoomDuration, which keeps the duration log to one
     * per session.
     */
    public long startTime;
    /**
     * Start of the current gift effect, or 0 when none is pending.
     */
    public long mGiftEffectStart;
    /**
     * Total gift-effect time added up across the session.
     */
    public long mGiftEffectDuration;
    /**
     * Lets only the first captured frame hide the background placeholder.
     */
    public boolean videoFrameReceived;

    /**
     * Passed to syncGiftList in onViewCreated; after each sync, video rooms resync stickers, and
     * page syncs can also prefetch icons.
     */
    public GiftSyncCallback giftListener = new GiftSyncCallback() {
        @Override
        public void onGiftsSynced(List<GiftInfo> giftInfos) {
            if (room != null && !room.isLiveTypeAudio()) {
                GiftStickerHelper.syncStickers(room.getId());
            }
        }

        @Override
        public void onPagesSynced(List<GiftPage> giftPages) {
            // 预加载礼物图标
            syncDisposable = Observable.create(emitter -> {
                // Prefetching runs on the io scheduler and only when the setting is on; gifts
                // without an image are skipped.
                if (LiveSettingKeys.LIVE_GIFT_ICON_PREFETCH.getValue().booleanValue() && giftPages != null && giftPages.size() > 0) {
                    for (GiftPage giftPage : giftPages) {
                        List<GiftInfo> gifts = giftPage.gifts;
                        if (gifts != null && gifts.size() > 0) {
                            for (GiftInfo gift : gifts) {
                                if (gift.getGiftImage() != null) {
                                    ImagePrefetcher.prefetch(getContext(), gift.getGiftImage());
                                }
                            }
                        }
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe();
            if (room != null && !room.isLiveTypeAudio()) {
                GiftStickerHelper.syncStickers(room.getId());
            }
        }
    };

    /**
     * Every frame goes to liveStream.updateFrame; the first also posts a call that hides
     * backgroundView, so the placeholder stays until real video exists.
     */
    public IFrameListener frameListener = new IFrameListener() {
        @Override
        public void onFrameAvailable(EGLContext eglContext, int texId,
                                     int texWidth, int texHeight,
                                     int rotate, long timeStamp) {
            if (!videoFrameReceived) {
                videoFrameReceived = true;
                backgroundView.post(new Runnable() {
                    @Override
                    public void run() {
                        backgroundView.setVisibility(View.GONE);
                    }
                });
            }

            liveStream.updateFrame(eglContext, texId, texWidth, texHeight, rotate, timeStamp);
        }
    };

    /**
     * Used by both beauty dialogs. If the current beauty level is above whitening max times the
     * filter's limit percent, it is set to limit/100. For example, with max 1.0 and limit 60, a
     * level of 0.8 becomes 0.6.
     */
    public LiveFilterAdapter.OnItemClickListener filterClickListener = new LiveFilterAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            if (captureWidget instanceof IVideoWidget) {
                LiveFilterHelper filterHelper = ((IVideoWidget) captureWidget).getLiveFilterHelper();
                if (filterHelper == null) {
                    AppLogger.log(TAG, "filterHelper is null!");
                    return;
                }
                int previous = filterHelper.getCurrentPosition();
                float filterPer = LiveFilterHelper.getBeautyLimitPercent(LiveFilterManager.getInstance().getFilterModels(), pos);
                LiveBeautyHelper beautyHelper = ((IVideoWidget) captureWidget).getLiveBeautyHelper();
                if (beautyHelper.getBeautyLevel() > LiveSettingKeys.LIVE_BEAUTY_PARAM.getValue().whitening.max * filterPer / 100.0F) {
                    // 当前美白强度超过滤镜对应的上限时下调
                    beautyHelper.setBeautyLevel(filterPer / 100.0F);
                }
                filterHelper.selectFilter(pos);
                ((IVideoWidget) captureWidget).showFilterStyleText(pos < previous);
            }

            // An out-of-range position gives an empty id. A blank id or "0" skips the toolbar
            // command and logs, but the room filter is still saved and the bus event still posted.
            String filterId;
            List<FilterModel> list = LiveFilterManager.getInstance().getFilterModels();
            if (pos < list.size()) {
                filterId = list.get(pos).getFilterId();
            } else {
                filterId = "";
            }
            if (!DeprecatedStringUtils.isBlankText(filterId) && !filterId.equals("0")) {
                dataCenter.put("cmd_toolbar_click_filter", filterId);
                EventBuilder filterEventBuilder = EventBuilder.Companion.create("live_take_filter_select");
                filterEventBuilder.addTypedParam((LiveStreamInfo) dataChannel.getValue(LiveTakeParams.class));
                filterEventBuilder.setEventType("click");
                filterEventBuilder.setActionType("click");
                filterEventBuilder.setEventBelong("live_take");
                filterEventBuilder.putString("filter_id", filterId);
                filterEventBuilder.sendAsync();
                EventBuilder bd = EventFactory.INSTANCE.create("ttlive_click_change_filter");
                bd.setEventPage("broadcast");
                bd.putString("select_filter_id", filterId);
                bd.putInt("select_filter_position", pos);
                bd.send();
            }
            // Runs for every click, whatever the id was.
            LiveFilterHelper.saveRoomFilter(room.getId());
            EventBus2.getInstance().post(new ValueHolder3(3));
        }
    };

    /*-------- implements IStatusResultListener --------*/

    @Override
    public void onStatusResult(int requestType) {
        // LiveStatusReporter calls this through setStatusListener, with the same three codes and
        // handling as handler message 3.
        if (requestType == 30001 ||
                requestType == 50002 ||
                requestType == 30003) {
            AppLogger.logEvent(TAG, "room close onStatusResult errorCode:" + requestType);
            handleLiveEnd(false);
            handleRoomStatusError(requestType);
        }
    }

    /*-------- implements LiveStreamCallback --------*/

    @Override
    public void onFirstRTMPConnect() {
        // The live type is tagged "radio" for audio streams and "video" otherwise, then the
        // connect time is uploaded.
        LiveStatsTracker.putExtra("live_type", room.getStreamType() == PlayDataSource.AUDIO ? "radio" : "video");
        LiveStatsTracker.track("rtmp_connected", String.valueOf(System.currentTimeMillis()));
        LiveStatsTracker.upload();
    }

    @Override
    public void onInfo(final float pushKbps) {
        // On the main thread the rate is applied at once; otherwise it is posted to handler, so
        // the overlay is updated from that handler's thread.
        if (isMainThread()) {
            updatePushKbps(pushKbps);
        } else {
            runOnHandler(new Runnable() {
                @Override
                public void run() {
                    reportPushKbps(pushKbps);
                }
            });
        }
    }

    @Override
    public void onReconnect() {
        // The overlay shows zero kbps while reconnecting; the toast and logs come only while the
        // live has not ended.
        if (isViewValid() && interactionFragment != null) {
            interactionFragment.onLiveStreamPushKbps(0.0F);
        }

        if (!liveEnded) {
            ToastUtils.show(getContext(), R.string.ttlive_live_push_stream_error);

            Map<String, String> params = new HashMap<>();
            // error_type 1 marks a reconnect attempt and 2 a successful reconnect in
            // onReconnected.
            params.put("error_type", String.valueOf(1));
            LiveLogFilterManager.getInstance().sendLog("livesdk_anchor_network_error", params);
            EventFactory.INSTANCE.create("ttlive_reconnect_stream").send();

        }
    }

    @Override
    public void onReconnected() {
        ToastUtils.show(getContext(), R.string.ttlive_live_retry_push_stream_success);
        Map<String, String> params = new HashMap<>();
        params.put("error_type", String.valueOf(2));
        LiveLogFilterManager.getInstance().sendLog("livesdk_anchor_network_error", params);
        EventFactory.INSTANCE.create("ttlive_reconnect_stream_success").send();
    }

    @Override
    public void onStreamStart() {
        // Once a stream has started, later end reports carry isFirstPushStream false.
        firstPush = false;
        if (interactionFragment != null) {
            interactionFragment.onSurfaceRenderReady();
        }

        LiveBroadcastTracker.INSTANCE.startPushStreamTimers(handler);
    }

    @Override
    public void onStreamEnd(int code, int engineCode, String msg) {
        // Push failures get their own toast and other positive codes a generic one. Only positive
        // codes end the live, through stopLiveAndDismissDialogs and stopWithReason(1) without
        // stopLive, so stopLive's duration report and coin save do not run here. A code of 0 or
        // less only records the failure stat.
        if (StreamErrorMapper.isPushFailure(code)) {
            ToastUtils.show(getContext(), R.string.ttlive_live_push_stream_failed);
        } else if (code > 0) {
            ToastUtils.show(getContext(), R.string.ttlive_live_push_error_finish);
        }

        if (code > 0) {
            reportStreamError(code, engineCode, msg);
            AppLogger.logEvent(TAG, "room close onStreamEnd code1:" + code + " code2:" + engineCode);
            stopLiveAndDismissDialogs();
            pushController.stopWithReason(1);
        }

        // The stat gets the streamer's message, or the mapped text when that is empty.
        String errMsg = TextUtils.isEmpty(msg) ? StreamErrorMapper.getErrorMessage(code) : msg;
        HashMap<String, String> params = new HashMap<>(2);
        params.put("errCode", String.valueOf(code));
        params.put("errMsg", errMsg);

        StatisticsReporter.fail(StatisticsReporter.Event.CreateLive, params);
    }

    @Override
    public void onCaptureFirstFrame() {
        LiveStatsTracker.track("capture_first_frame", String.valueOf(System.currentTimeMillis()));
    }

    /*-------- implements IView --------*/

    @Override
    public void onDeblockMessage() {
        ToastUtils.show(getContext(), R.string.ttlive_live_review_ok);
    }

    @Override
    public void submitReview() {
        if (!isViewValid()) {
            return;
        }
        showIllegalReviewDialog();
    }

    public IllegalReviewDialog illegalReviewDialog;

    /**
     * Creates the review dialog once and registers it with the presenter; it is shown only while
     * the fragment has an activity.
     */
    public void showIllegalReviewDialog() {
        if (illegalReviewDialog == null) {
            illegalReviewDialog = IllegalReviewDialog.create(getContext(), illegalPresenter);
            illegalPresenter.setReviewDialog(illegalReviewDialog);
        }
        if (getActivity() != null) {
            illegalReviewDialog.show(getChildFragmentManager(), "IllegalReviewDialog");
        }
    }

    public LiveNoteDialog stickerNoteDialog;

    /**
     * beautyDialog is created once and reused, while proBeautyDialog is rebuilt on every
     * pro-beauty click.
     */
    public BaseDialogFragment2 beautyDialog;
    public BeautyDialog proBeautyDialog;

    public BaseDialogFragment2 liveDialog;

    /**
     * The new end page is used only when the setting is non-zero and the room has a finish URL.
     */
    public final boolean shouldUseNewBroadcastEnd() {
        return LiveConfigSettingKeys.LIVE_ENABLE_USE_NEW_BROADCAST_END.getValue() != 0 && !TextUtils.isEmpty(room.finish_url);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Slide-to-finish is set up before super.onActivityCreated, and the window keeps the
        // keyboard hidden without resizing the layout.
        SlideFinishUtil.setup(getActivity());
        super.onActivityCreated(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // query gpu info
        ServiceLocator2.getService(IPullStreamService.class).getGpuInfoFetcher()
                .fetch(getActivity(), rootView,
                        gpuInfo -> ServiceLocator2.getService(IPullStreamService.class).getLivePlayerLog().setGpuInfo(gpuInfo));
        LiveStatsTracker.track("live_page_load", String.valueOf(System.currentTimeMillis()));

        LiveBroadcastTracker.INSTANCE.reportBroadcastCreated();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the overlay so its own child screens receive them.
        if (interactionFragment != null) {
            interactionFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Fragments in the activity's manager get the first chance, then this fragment's children;
        // the first listener that returns true consumes the press.
        List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof OnBackPressedListener && ((OnBackPressedListener) fragment).onBackPressed()) {
                    return true;
                }
            }
        }
        if (childFragments != null) {
            for (Fragment fragment : childFragments) {
                if (fragment instanceof OnBackPressedListener && ((OnBackPressedListener) fragment).onBackPressed()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Marks broadcasting and stamps startTime first, so the room duration counts from
        // creation.
        LiveBroadcastTracker.INSTANCE.reportEnterBroadcast();
        ActivityStateTracker.setBroadcasting(true);
        startTime = System.currentTimeMillis();

        if (savedInstanceState != null) {
            // Removing the saved child-fragment state before super.onCreate keeps old child
            // fragments from being restored; the overlay and end page are built fresh instead.
            savedInstanceState.remove("android:support:fragments");
        }
        dataChannel = DataChannel.Companion.getInstance(ViewModelProviders.of(this), this);
        super.onCreate(savedInstanceState);

        dataCenter = DataCenter.create(ViewModelProviders.of(this), this);

        PreloadResource.LiveResource.preload();

        CaptureManager.getInstance().prepare();
        ServiceLocator2.getService(IPullStreamService.class).getLivePlayController().markStart();

        // observeForever keeps delivering regardless of lifecycle, which is why onChanged does its
        // own queuing and onDestroy removes the observer.
        dataCenter.observeForever("cmd_interact_state_change", this)
                .observeForever("cmd_pk_state_change", this)
                .observeForever("cmd_screenshot_live_room", this)
                .observeForever("cmd_video_gift_start", this)
                .observeForever("cmd_show_illegal_dialog", this)
                .observeForever("cmd_show_link_invite", this);
        List<ActivityTask> activityTasks = ServiceLocator2.getService(IHostAction.class).getLiveActivityTasksSetting();

        // Delayed reports run only when the global string value is "referral_task", and only for
        // tasks of type 3; each fires after the task's delay in seconds.
        if (activityTasks != null && activityTasks.size() > 0) {
            if (DeprecatedStringUtils.isSameText("referral_task", (String) GlobalDataStore.INSTANCE.getGlobalData(StringValue.class))) {
                for (final ActivityTask task : activityTasks) {
                    if (task.getType() == 3) {
                        // 延迟上报任务，失败时重试
                        Disposable d = Observable.timer(task.getDelay(), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        if (task.getReportUrls() != null) {
                                            for (String url : task.getReportUrls()) {
                                                NetworkHub.getInstance().client().create(LIveTaskApi.class)
                                                        .report(url, new HashMap<>())
                                                        .flatMap(new Function<ExtraBaseModel<BaseResponse>, ObservableSource<?>>() {
                                                            @Override
                                                            public ObservableSource<?> apply(ExtraBaseModel<BaseResponse> na) throws Exception {
                                                                // Status codes 0 and 51 count as success; any other
                                                                // code becomes an error so retryWhen tries again.
                                                                if (na.data.getStatusCode() != 0 && na.data.getStatusCode() != 51) {
                                                                    return Observable.error(new Exception("retry"));
                                                                }
                                                                return Observable.just(na);
                                                            }
                                                        })
                                                        .retryWhen(RxUtils.createThrottle(3, (int) (Math.random() * 1001.0 + 4000.0)))
                                                        .subscribe(result -> {
                                                        }, throwable -> {
                                                            HashMap<String, Object> report = new HashMap<>();
                                                            report.put("error_msg", throwable.getMessage());
                                                            MonitorReporter.reportStatus("ttlive_anchor_task_report", 1, report);
                                                        });
                                            }
                                        }
                                    }
                                });
                        disposables2.add(d);
                    }
                }
            }
        }

        // Reads back the count stopLive saved under the same per-user key, defaulting to 0.
        dataCenter.put("data_room_history_coins",
                Long.valueOf(keva.getLong("keva_key_user_history_coins" + getCurrentUserId4(), 0L)));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout gets a fixed dark background colour before any capture or cover image loads.
        View v = inflater.inflate(R.layout.ttlive_fragment_live_broadcast, container, false);
        v.setBackgroundColor(Color.parseColor("#303342"));
        return v;
    }

    /**
     * Pro beauty builds a new BeautyDialog around the video widget on each click. Otherwise a
     * single LiveBeautyDialog is reused and not shown again while it is already showing. Missing
     * room values are passed as "0".
     */
    public class BeautyBehavior implements IToolbarBehavior {
        public BeautyBehavior() {
        }

        @Override
        public void onClick(View v) {
            EventBuilder filterEventBuilder = EventBuilder.Companion.create("live_take_beauty_click");
            filterEventBuilder.addTypedParam((LiveStreamInfo) dataChannel.getValue(LiveTakeParams.class));
            filterEventBuilder.setEventBelong("live_take");
            filterEventBuilder.setEventType("click");
            filterEventBuilder.sendAsync();

            if (VideoRoomChecks.useProBeauty(dataCenter)) {
                String roomId = room == null ? "0" : String.valueOf(room.getId());
                String userId = room != null ? String.valueOf(room.getOwnerUserId()) : "0";
                proBeautyDialog = BeautyDialog.newInstance(filterClickListener,
                        (VideoWidget2) captureWidget, new BeautyParams(roomId, userId, "live_take_detail"));
                proBeautyDialog.show(getChildFragmentManager(), "beautyDialogTag");
            } else {
                if (beautyDialog == null) {
                    beautyDialog = LiveBeautyDialog.create((LiveBeautyFragment.LiveBeautyCallback) captureWidget,
                            filterClickListener, false, 1);
                }
                if (beautyDialog.getDialog() != null && beautyDialog.getDialog().isShowing()) {
                    return;
                }
                beautyDialog.show(getChildFragmentManager(), "beautyDialogTag");
            }
        }
    }

    /**
     * The interact button opens the link dialog on its first page.
     */
    @Override
    public void onInteractButtonClick() {
        // Opens the link dialog on its default page; the invite command in onChanged opens it on
        // the invite page instead.
        LinkDialogFragment.createParams(dataCenter, this).buildDefault().show(getChildFragmentManager(), "LinkDialogFragment");
    }

    /**
     * The note dialog is created once and not shown again while it is already showing.
     */
    public class StickerBehavior implements IToolbarBehavior {
        public StickerBehavior() {
        }

        @Override
        public void onClick(View v) {
            EventBuilder bd = EventBuilder.Companion.create("live_anchor_sticker_icon_click");
            bd.withoutPrefix();
            bd.putLong("anchor_id", getCurrentUserId4());
            bd.putLong("room_id", getRoomId());
            bd.sendAsync();
            if (stickerNoteDialog == null) {
                stickerNoteDialog = LiveNoteDialog.Companion.create();
            }
            if (stickerNoteDialog.getDialog() != null && stickerNoteDialog.getDialog().isShowing()) {
                return;
            }
            stickerNoteDialog.show(getChildFragmentManager(), "LiveNoteDialog");
        }
    }

    @Override
    public DataChannel provideDataChannel() {
        return dataChannel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // An invalid room or one without a stream URL finishes the activity. Otherwise the order
        // matters: initStreamer must come before the capture widget, which takes liveStream, and
        // the widget before setupInteractionFragment, which casts it.
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        WidgetManager widgetManager = WidgetManager.of(this, getView()).setDataCenter(dataCenter);
        backgroundView = getView().findViewById(R.id.live_activity_background_view);
        interactContainer = getView().findViewById(R.id.anchor_interact_container);
        previewContainer = getView().findViewById(R.id.preview_view_container);

        fixLiveEndLayout();
        // The room comes from the room service; onDestroy sets the current room back to null.
        room = ServiceLocator2.getService(IRoomService.class).getCurrentRoom();
        dataCenter.put("data_room", room);
        registerRoomParams();
        if (getArguments() != null) {
            Bundle extras = getArguments().getBundle("extra");
            DouPlusEntryInfo info = extras == null ? null : (DouPlusEntryInfo) extras.getSerializable("data_dou_plus_promote_entry");
            DouPlusHelper.bind(info, room, dataCenter);
        }
        if (Room.isValid(room) && room.getStreamUrl() != null) {
            ILiveLogFilter logFilter = LiveLogFilterManager.getInstance().getFilter(Room.class);
            if (logFilter instanceof LiveLogFilterImpl) {
                ((LiveLogFilterImpl) logFilter).setData(room);
            }

            AnchorSession.init(room.getId(), ViewModelProviders.of(this), this);
            // streamUrlExtra must be set before initStreamer and getStreamResolution, which read
            // it.
            streamUrlExtra = room.getStreamUrlExtraSafely();
            if (room.isLiveTypeAudio()) {
                final HSImageView radioCover = getView().findViewById(R.id.radio_cover);
                View radioCoverBg = getView().findViewById(R.id.radio_cover_dark_background);
                radioCover.setVisibility(View.VISIBLE);
                radioCoverBg.setVisibility(View.VISIBLE);
                // Audio rooms show the owner's large avatar blurred, scaled to the screen's aspect
                // ratio.
                float ratio = (float) UIUtils.getScreenWidth(getContext()) / UIUtils.getScreenHeight(getContext());
                LiveImageUtils.loadImageWithProcessor(radioCover,
                        room.getOwner().getAvatarLarge(),
                        new LiveBlurProcessor(5, ratio, null));
            }

            illegalPresenter = new LiveIllegalPresenter(room.getId(), getContext());
            illegalPresenter.attachView(this);

            initStreamer();
            if (room.isLiveTypeAudio()) {
                backgroundView.setBackgroundResource(R.drawable.ttlive_dummy_placeholder);
                captureWidget = new AudioWidget(frameListener, liveStream);
            } else {
                float ratio = ScreenUtils.getScreenWidth() / ScreenUtils.getScreenHeight();
                LiveImageUtils.loadImageWithProcessor(backgroundView,
                        room.getOwner().getAvatarThumb(),
                        new LiveBlurProcessor(5, ratio, null));
                captureWidget = new VideoWidget2(frameListener, streamUrlExtra, liveStream);
            }

            if (LiveSettingKeys.LIVE_BROADCAST_FORWARD_VIDEO_CAPTURE.getValue()) {
                widgetManager.load(R.id.preview_view_container, captureWidget, false);
            } else {
                widgetManager.load(R.id.preview_view_container, captureWidget);
            }

            // Starts the NGB fetch, if any, before the overlay exists; its result arrives later as
            // message 13.
            fetchNgbRtmpUrl();

            // init messageManager
            IMessageService messageService = ServiceLocator2.getService(IMessageService.class);
            // The message manager is stored in DataCenter before setupInteractionFragment hands
            // DataCenter to the overlay.
            IMessageManager messageManager = messageService.messageManagerProvider(room.getId(),
                    true, getContext());
            dataCenter.put("data_message_manager", messageManager);

            setupInteractionFragment();

            if (room != null && !room.isLiveTypeAudio()) {
                GiftStickerHelper.syncStickers(room.getId());
            }
            phoneStateReceiver = new PhoneStateReceiver(this);
            // Gift sync reports back through giftListener, which resyncs stickers and may prefetch
            // icons.
            ServiceLocator2.getService(IGiftService.class).syncGiftList(giftListener, room.getId(), 2, true);

            DataCenterHolder holder = DataCenterHolder.INSTANCE;
            // Registers the handlers for the beauty, note, interaction and settings toolbar
            // buttons.
            holder.registerBehavior(ActionType3.BEAUTY, new BeautyBehavior());
            holder.registerBehavior(ActionType3.NOTE, new StickerBehavior());
            holder.registerBehavior(ActionType3.INTERACTION, new ToolbarInteractBehavior(this, this));
            holder.registerBehavior(ActionType3.SETTING, v -> new AdminSettingDialog(getContext(), room, room.getOwner(), true, dataCenter)
                    .show(getChildFragmentManager(), "AdminSettingDialog"));

        } else {
            getActivity().finish();
        }
    }

    public void onEvent(ElapsedTime event) {
        if (room != null) {
            if (!room.isLiveTypeAudio()) {
                // In video rooms, stickers are resynced when a sticker gift's id equals the
                // event's elapsed value; checking stops at the first match.
                long elapsedTime = event.getElapsedMillis();
                List<GiftInfo> gifts = ServiceLocator2.getService(IGiftService.class).getStickerGifts();

                for (GiftInfo giftInfo : gifts) {
                    if (giftInfo.getId() == elapsedTime) {
                        GiftStickerHelper.syncStickers(room.getId());
                        break;
                    }
                }
            }
        }
    }

    public void onEvent(RoomEventPayload payload) {
        switch (payload.getType()) {
            // Type 3 hides the placeholder and tries to start, unless an NGB fetch is still in
            // progress. 11 handles a blocked device, 5 and 17 finish the activity, 6 and 8 ask to
            // close, and 7 ends the live.
            case 3:
                if (ngbUrlFetching) {
                    Logger.d(TAG, "fetching ngb rtmp url...");
                    return;
                }
                backgroundView.setVisibility(View.GONE);
                startLiveIfReady();
                break;
            case 11:
                handleDeviceBlocked();
                break;
            case 5:
            case 17:
                getActivity().finish();
                break;
            case 6:
            case 8:
                showCloseLiveDialog();
                break;
            case 7: {
                BaseMessage baseMessage = payload.getBaseMessage();
                if (baseMessage instanceof PauseControlMessage) {
                    PauseControlMessage pauseControlMessage = (PauseControlMessage) baseMessage;
                    // Action 4 stores the ban details and ends with handleLiveEnd(true), which
                    // opens the ban URL, reporting 10003; the ban fields stay unset when the
                    // message has no extra.
                    if (pauseControlMessage.getAction() == 4) {
                        if (pauseControlMessage.getExtra() != null) {
                            bannedUrl = pauseControlMessage.getExtra().getBanInfoUrl();
                            bannedTitle = SpannableFactory.parse(pauseControlMessage.getExtra().getTitle(), "");
                            bannedReason = SpannableFactory.parse(pauseControlMessage.getExtra().getViolationReason(), "");
                            bannedContent = SpannableFactory.parse(pauseControlMessage.getExtra().getDisplayText(), "");
                        }
                        handleLiveEnd(true);
                        reportLiveEnd(10003);
                        return;
                    }
                }
                // The payload count becomes the reported end code; a count of 0 reports 0.
                if (payload.getCount() != 0) {
                    handleLiveEnd(false);
                    reportLiveEnd(payload.getCount());
                } else {
                    handleLiveEnd(false);
                    reportLiveEnd(0);
                }
                break;
            }
            default:
                break;
        }
    }

    public void onEvent(IntHolder2 event) {
        // 1 shows the switched-to-mobile toast and 0 the no-network toast; other values are
        // ignored.
        if (event.value == 1) {
            ToastUtils.show(getContext(), R.string.ttlive_live_network_change_to_mobile);
        } else if (event.value == 0) {
            ToastUtils.show(getContext(), R.string.ttlive_live_no_network);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBuilder bd = EventFactory.INSTANCE.create("ttlive_page_start");
        bd.setEventPage("broadcast");
        bd.send();
    }

    @Override
    public void onResume() {
        // The event-bus subscriptions and phone receiver are set up again on every resume. After
        // the live has ended, only handler is cleared; the stream, push controller and queued
        // events are left alone.
        super.onResume();
        subscriptions.clear();
        subscribeEvent(ElapsedTime.class);
        subscribeEvent(RoomEventPayload.class);
        subscribeEvent(IntHolder2.class);
        IntentFilter intentFilter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        callback.registerReceiver(phoneStateReceiver, intentFilter);
        if (liveEnded) {
            handler.removeCallbacksAndMessages(null);
            return;
        }

        liveStream.resume();
        pushController.resume();
        // Queued commands are replayed in arrival order now that the fragment has resumed.
        while (!pendingEvents.isEmpty()) {
            onChanged(pendingEvents.poll());
        }

        EventBuilder bd = EventFactory.INSTANCE.create("ttlive_page_resume");
        bd.setEventPage("broadcast");
        bd.send();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing here stops event-bus delivery while the fragment is stopped;
        // pushController.onStop runs only while still live.
        subscriptions.clear();
        EventBuilder bd = EventFactory.INSTANCE.create("ttlive_page_stop");
        bd.setEventPage("broadcast");
        bd.send();
        if (liveEnded) {
            return;
        }
        if (pushController != null) {
            pushController.onStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the phone receiver that onResume registered and pauses the stream; the push
        // controller is not paused here.
        callback.unregisterReceiver(phoneStateReceiver);
        liveStream.pause();

        EventBuilder bd = EventFactory.INSTANCE.create("ttlive_page_pause");
        bd.setEventPage("broadcast");
        bd.send();

    }

    @Override
    public void onPhoneStateChangeListener(String state) {
        // Idle resumes the stream and off-hook pauses it; ringing changes nothing.
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            liveStream.resume();
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            liveStream.pause();
        }
    }

    public static LiveBroadcastFragment newInstance(@NonNull ILiveBroadcastCallback callback, Bundle args) {
        // Performance monitoring starts here, before the fragment exists. The caller's args bundle
        // is changed in place and wrapped under "extra", and the callback is held only in a field.
        ServiceLocator2.getService(IPerformanceManager.class).monitorPerformance("create_live");
        ServiceLocator2.getService(IPerformanceManager.class).startTimerMonitor();
        ServiceLocator2.getService(IPerformanceManager.class).onEnterRoom();
        Bundle bundle = new Bundle();

        if (args != null) {
            args.putLong(KEY_ENTER_ROM_START_TIME, System.currentTimeMillis());
        }

        bundle.putBundle("extra", args);
        LiveBroadcastFragment fragment = new LiveBroadcastFragment();
        fragment.setArguments(bundle);
        fragment.callback = callback;
        return fragment;
    }

    public final void handlePluginStatus(final PluginStatus status) {
        if (status == null) {
            return;
        }
        // The notice shows when the stored version is 9.0 or more and this one is below 9.0, or
        // when it is a notice whose timestamp differs from the stored one. Both values are stored
        // afterwards either way; for example, stored 9.2 with new 8.5 shows it, and the same
        // notice stamp seen again does not.
        double myVersion = status.getVersion();
        long myStamp = status.getTimestamp();
        PreferenceItem<Double> versionProperty = LivePluginProperties.PLUGIN_LAST_VERSION;
        boolean canShow = (versionProperty.get().doubleValue() >= 9.0 && myVersion < 9.0);
        if (!canShow) {
            canShow = (PluginStatus.TYPE_NOTICE == status.getType() && LivePluginProperties.PLUGIN_LAST_UPDATE_TIME.get().longValue() != myStamp);
        }
        if (canShow) {
            // The notice sits at the top for a duration of 5000 and does not dismiss itself;
            // tapping it opens the status URL when there is one.
            AnimatedItem amt = new AnimatedItem(getContext());
            amt.setGravity(Gravity.TOP);
            amt.setDuration(5000L);
            amt.setClickable(true);
            amt.setAutoDismiss(false);
            amt.show(R.layout.ttlive_float_toast_layout, new IViewInflatedListener() {
                @Override
                public void onViewInflated(View view) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(status.getUrl())) {
                                IWebViewManager webViewManager
                                        = ServiceLocator2.getService(IBrowserService.class).webViewManager();
                                Context context = getContext();

                                IWebViewManager.BrowserParams b = new IWebViewManager.BrowserParams(status.getUrl());
                                b.setShowTitle(true);
                                webViewManager.startLiveBrowser(context, b);
                            }
                        }
                    });
                }
            });
        }
        versionProperty.set(myVersion);
        LivePluginProperties.PLUGIN_LAST_UPDATE_TIME.set(myStamp);
    }

    @Override
    public void onNetworkStatus(int status) {
        // The network status is forwarded only while the view is valid and the overlay exists.
        if (isViewValid() && interactionFragment != null) {
            interactionFragment.onNetworkStatus(status);
        }
    }

    @Override
    public void onNetworkLow() {
        // Low network only logs an event; nothing on screen changes here.
        EventFactory.INSTANCE.create("ttlive_low_network").send();
    }
}
