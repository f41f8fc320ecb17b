package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bytedance.android.live.broadcast.api.ILiveBroadcastFragment;
import com.bytedance.android.live.room.IInteractionFragment;
import com.bytedance.android.livesdk.chatroom.interact.LiveVideoClientFactory;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.livesdk.callback.CloseRoomInterceptor;
import com.bytedance.android.livesdk.chatroom.ui.textwidget.TextMessageWidget;
import com.bytedance.android.livesdk.commonpop.CommonPopupMessageWidget;
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.LiveToolbarWidget;
import com.bytedance.android.livesdk.chatroom.widget.CommentWidget;
import com.bytedance.android.livesdk.chatroom.widget.LiveRoomUserInfoWidget;
import com.bytedance.android.livesdk.chatroom.widget.UserProfileWidget;
import com.bytedance.android.livesdk.chatroom.widget.topicsticker.TopicStickerWidget;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.gift.effect.entry.EnterAnimationWidget;
import com.bytedance.android.livesdk.newwidget.giftwidget.GiftWidget;
import com.bytedance.android.livesdkapi.depend.chat.OnBackPressedListener;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;
import com.bytedance.ies.sdk.widgets.WidgetManager;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's interaction layer over the stream: its layout, the data center it shares with the
 * room, and the widgets of the room (the chat and its entry, the user profile card and the
 * common popups here; the rest in onLoadWidgets of the subclass). setData must come before the fragment is added. The room
 * is entered once the widgets are up (the subclass starts roomController); then onRoomEntered and
 * onEnterRoomLog run.
 */
public abstract class BaseInteractionFragment extends LiveRoomFragment implements IInteractionFragment,
        ILiveBroadcastFragment.FilterToastView, ILiveBroadcastFragment.FaceDetectHintView, OnBackPressedListener {
    public DataCenter dataCenter;
    public WidgetManager widgetManager;
    public RoomController roomController;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isAnchor;
    public boolean isActive;
    public boolean followGuideDisabled;
    public boolean raiseFollowGuide;
    public long followPopupDuration;
    public FollowGuideDialog followDialog;
    public RoomLoadingView toolbarView;
    public View officialRoomView;
    public View portraitView;
    public LiveToolbarWidget toolbarWidget;
    public LiveRoomUserInfoWidget userInfoWidget;
    public CommentWidget commentWidget;
    public LiveRecyclableWidget audienceNumWidget;
    public TopicStickerWidget topicStickerWidget;
    public IInteractionFragment.RemindCallback remindCallback;
    public ILiveStream liveStream;
    public final List<CloseRoomInterceptor> closeRoomInterceptors = new ArrayList<>();
    public LiveVideoClientFactory liveVideoClientFactory;
    public PlayDataSource liveMode;
    public boolean viewModulesPrepared;
    public final List<Runnable> viewModuleTasks = new ArrayList<>();

    private final Runnable followPopupAgain = () -> {
        if (isActive && room != null && room.getOwner() != null && !room.getOwner().isFollowing()) {
            toggleFollowPopup(true);
        }
    };

    /** Hands each platform (guide) message of the room to onPlatformMessage. */
    private final OnMessageListener platformMessageListener = message -> {
        if (message instanceof BaseMessage) {
            onPlatformMessage((BaseMessage) message);
        }
    };

    /** Hands each remind message of the room to the remind callback. */
    private final OnMessageListener remindMessageListener = message -> {
        if (remindCallback != null && message instanceof RemindMessage) {
            remindCallback.onRemind((RemindMessage) message);
        }
    };

    public void setData(DataCenter dataCenter, boolean isAnchor, IInteractionFragment.RemindCallback remindCallback) {
        this.dataCenter = dataCenter;
        this.isAnchor = isAnchor;
        this.remindCallback = remindCallback;
        this.room = dataCenter != null ? dataCenter.get("data_room", null) : null;
    }

    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setLiveStream(ILiveStream liveStream) {
        this.liveStream = liveStream;
    }

    // The anchor's push rate goes to the room's widgets through the data center.
    @Override
    public void onLiveStreamPushKbps(float kbps) {
        if (dataCenter != null) {
            dataCenter.put("data_push_kbps", kbps);
        }
    }

    // The anchor's own frames are up, so the loading pulse stops.
    @Override
    public void onSurfaceRenderReady() {
        if (toolbarView != null) {
            toolbarView.stop();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        IMessageManager messageManager = dataCenter.get("data_message_manager", null);
        if (messageManager != null) {
            messageManager.addMessageListener(MessageType.GUIDE_MESSAGE.getIntType(), platformMessageListener);
            messageManager.addMessageListener(MessageType.REMIND.getIntType(), remindMessageListener);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.ttlive_fragment_live_room_interaction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewCreated(view);
        isActive = true;
        roomController = new RoomController(this);
        widgetManager = WidgetManager.of(this, view).setDataCenter(dataCenter);
        widgetManager.load(R.id.message_view_container, new TextMessageWidget());
        widgetManager.load(R.id.live_gift_container, new GiftWidget());
        widgetManager.load(R.id.enter_animate_container, new EnterAnimationWidget());
        commentWidget = widgetManager.load(R.id.comment_container, CommentWidget.class);
        widgetManager.load(0, new UserProfileWidget());
        widgetManager.load(0, new CommonPopupMessageWidget());
        onLoadWidgets(view, bundle);
        // The anchor's first note picked in the note panel loads the sticker widget with it.
        if (isAnchor) {
            dataCenter.observe("cmd_show_live_note", kvData -> updateStickers(kvData.getData()));
        }
        viewModulesPrepared = true;
        for (Runnable task : new ArrayList<>(viewModuleTasks)) {
            task.run();
        }
        viewModuleTasks.clear();
    }

    @Override
    public void setLiveVideoClientFactory(LiveVideoClientFactory factory) {
        this.liveVideoClientFactory = factory;
    }

    @Override
    public void setLiveMode(PlayDataSource liveMode) {
        this.liveMode = liveMode;
    }

    @Override
    public void postOnViewModulePrepared(Runnable task) {
        if (viewModulesPrepared) {
            task.run();
        } else {
            viewModuleTasks.add(task);
        }
    }

    @Override
    public View getContainerView() {
        return getView();
    }

    /**
     * Closes the panels (dialog fragments) floating over the room.
     */
    @Override
    public void hideFloatFragment() {
        if (!isAdded()) {
            return;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    /**
     * The network's state and the face hint go to the room's widgets through the data center.
     */
    @Override
    public void onNetworkStatus(int status) {
        dataCenter.put("data_network_status", status);
    }

    @Override
    public void faceDetectHintView(boolean show) {
        dataCenter.put("data_face_detect_hint", show);
    }

    @Override
    public void updateSmallIllegalDialog(boolean show, CharSequence info, CharSequence title) {
        if (show && getContext() != null && info != null) {
            ToastUtils.showText(getContext(), info.toString());
        }
    }

    /**
     * Finds the views of the layout that the room shows or hides itself.
     */
    public void onViewCreated(View view) {
        toolbarView = view.findViewById(R.id.room_loading_view);
        officialRoomView = view.findViewById(R.id.official_room_view);
        portraitView = view.findViewById(R.id.portrait_view);
    }

    /**
     * Loads the widgets of the room into the containers of the layout.
     */
    public abstract void onLoadWidgets(View view, Bundle bundle);

    /**
     * The room is entered: the server knows the viewer is in, and the room's data are current. The
     * anchor's room entered, its broadcast starts pushing.
     */
    public void onRoomEntered() {
        dataCenter.put("data_room", room);
        if (isAnchor) {
            EventBus2.getInstance().post(new RoomEventPayload(3));
        }
    }

    /**
     * The page of this room became the one shown.
     */
    public void onPageShown() {
        isActive = true;
    }

    /**
     * Logs the entry into the room.
     */
    public void onEnterRoomLog() {
    }

    /**
     * Asks the follow popup again after delay (ms): while the room is shown and its anchor is not
     * followed.
     */
    public void rescheduleFollowPopup(long delay) {
        handler.removeCallbacks(followPopupAgain);
        handler.postDelayed(followPopupAgain, delay);
    }

    public abstract void toggleFollowPopup(boolean show);

    public void onPageScrollStateChanged(int state) {
    }

    /**
     * A platform message (a guide) of the room.
     */
    public void onPlatformMessage(BaseMessage message) {
    }

    /**
     * Stops the gift animations playing over the room.
     */
    public void removeGiftView() {
    }

    public boolean interceptCloseRoom(Runnable closeRoom, boolean fromUser) {
        return false;
    }

    /**
     * The anchor's back asks to close the live: the broadcast screen's close dialog (room event 6).
     * A viewer's back is the screen's.
     */
    @Override
    public boolean onBackPressed() {
        if (isAnchor) {
            EventBus2.getInstance().post(new RoomEventPayload(6));
        }
        return isAnchor;
    }

    public boolean isScreenPortrait() {
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The top right corner shows the hourly rank where the area supports it.
     */
    public boolean isTopRightRankEnabled() {
        return LiveConfigSettingKeys.LIVE_HOURLY_AREA_SUPPORTED.getValue();
    }

    /**
     * The anchor is never asked to follow, nor is anyone once the follow guides are turned off.
     */
    public boolean isFollowPopupSuppressed() {
        return isAnchor || followGuideDisabled;
    }

    /**
     * The topic sticker the anchor has on the room now (on the anchor's screen, the note the anchor
     * picks): the first one that isn't deleted loads the sticker widget with it; the widget then
     * follows the room's later sticker messages itself.
     */
    public void updateStickers(StickerInfo sticker) {
        if (topicStickerWidget == null && sticker != null && sticker.status != TopicStickerWidget.StickerAction.DELETE.getValue()) {
            topicStickerWidget = widgetManager.load(R.id.sticker_container, TopicStickerWidget.class, true, new Object[]{sticker});
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActive = false;
        handler.removeCallbacksAndMessages(null);
        IMessageManager messageManager = dataCenter != null ? dataCenter.get("data_message_manager", null) : null;
        if (messageManager != null) {
            messageManager.removeMessageListener(platformMessageListener);
            messageManager.removeMessageListener(remindMessageListener);
        }
    }
}
