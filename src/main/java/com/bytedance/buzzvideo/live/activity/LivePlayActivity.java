package com.bytedance.buzzvideo.live.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.livepullstream.api.IPullStreamService;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdkapi.depend.live.ILivePlayController;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;
import com.bytedance.android.livesdkapi.session.EnterRoomLinkSession;
import com.bytedance.buzzvideo.live.impl.R;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.EnterRoomParams;
import unnamed.EnterRoomStack;
import unnamed.EventBus2;
import unnamed.LiveAudienceEndFragment;
import unnamed.LiveRoomContext;
import unnamed.LiveRoomFragment2;
import unnamed.MessageType;
import unnamed.PauseControlMessage;
import unnamed.MessageManagerProvider;
import unnamed.ServiceLocator2;
import unnamed.SessionHolder;

/**
 * Watches one room: plays the stream the EnterRoomConfig names at once, then fetches the room,
 * makes it the current room and plays its pull url if the config named none; then opens the room's
 * message channel and shows the room's fragment (LiveRoomFragment2: chat, toolbar, the anchor's
 * card) over the stream. A room that has ended (its status 4 when fetched, or the control message
 * finishing it, action 3) stops playing and shows the audience end screen instead. While in front, it
 * opens the room an EnterRoomParams posts (the back-to-room pill's, a rank list's) and leaves its own.
 */
@SuppressLint("ActivityLaunch")
public class LivePlayActivity extends BaseLiveSdkActivity {
    public static final String EXTRA_ENTER_ROOM_CONFIG = "live.intent.extra.ENTER_ROOM_CONFIG";

    public EnterRoomConfig enterRoomConfig;
    public TextureView textureView;
    public ILivePlayController playController;
    public DataCenter dataCenter;
    public IMessageManager messageManager;
    public LiveRoomFragment2 roomFragment;
    public LiveAudienceEndFragment endFragment;
    private Disposable enterRoomEvents;

    private final OnMessageListener controlListener = message -> {
        if (message instanceof PauseControlMessage && ((PauseControlMessage) message).getAction() == 3) {
            showEnd(dataCenter.get("data_room", null));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_live_base);
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        enterRoomConfig = getIntent().getParcelableExtra(EXTRA_ENTER_ROOM_CONFIG);
        if (enterRoomConfig == null) {
            finish();
            return;
        }
        SessionHolder.getInstance().setSession(EnterRoomLinkSession.create(enterRoomConfig));
        // The way back (RoomBackRoomWidget) is offered only while EnterRoomStack holds a room to go back to.
        LiveRoomContext.instance.backToPreRoomEnabled &= EnterRoomStack.INSTANCE.depth() > 0;
        textureView = new TextureView(this);
        ((ViewGroup) findViewById(R.id.fragment_container)).addView(textureView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playController = ServiceLocator2.getService(IPullStreamService.class).getLivePlayController();
        play(enterRoomConfig.streamData.rtmpUrl);
        ServiceLocator2.getService(IRoomService.class).fetchRoom(enterRoomConfig.roomsData.roomId, new IFetchRoomInfoCallback() {
            @Override
            public void onSuccess(Room room) {
                if (isFinishing()) {
                    return;
                }
                if (room.getStatus() == 4) {
                    showEnd(room);
                    return;
                }
                ServiceLocator2.getService(IRoomService.class).setCurrentRoom(room);
                if (playController.getUrl() == null && room.getStreamUrl() != null) {
                    play(room.getStreamUrl().getPullUrl());
                }
                showRoom(room);
            }

            @Override
            public void onFailed() {
            }
        });
    }

    private void play(String url) {
        if (!TextUtils.isEmpty(url)) {
            playController.setPreviewFlag(false);
            playController.start(url, textureView, 0, null, null, null);
        }
    }

    private void showRoom(Room room) {
        messageManager = MessageManagerProvider.createGiftManager(room.getId(), false, this, false);
        messageManager.addMessageListener(MessageType.CONTROL.getIntType(), controlListener);
        dataCenter = DataCenter.create(new ViewModelProvider(this), this);
        dataCenter.put("data_room", room);
        dataCenter.put("data_message_manager", messageManager);
        dataCenter.put("data_is_anchor", false);
        dataCenter.put("data_is_portrait", true);
        IUser viewer = ServiceLocator2.getService(IUserService.class).user().getCurrentUser();
        if (viewer != null) {
            dataCenter.put("data_user_in_room", User.from(viewer));
        }
        roomFragment = new LiveRoomFragment2();
        roomFragment.setData(dataCenter, false, null);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, roomFragment, "AbsInteractionFragment")
                .commitAllowingStateLoss();
    }

    private void showEnd(Room room) {
        if (isFinishing() || endFragment != null || room == null) {
            return;
        }
        playController.stop(this);
        ServiceLocator2.getService(IRoomService.class).setCurrentRoom(null);
        if (dataCenter == null) {
            dataCenter = DataCenter.create(new ViewModelProvider(this), this);
        }
        dataCenter.put("data_room", room);
        dataCenter.put("data_member_count", room.getUserCount());
        endFragment = new LiveAudienceEndFragment();
        endFragment.setDataCenter(dataCenter);
        endFragment.setRoom(room);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (roomFragment != null) {
            transaction.remove(roomFragment);
        }
        transaction.add(R.id.fragment_container, endFragment, "LiveAudienceEndFragment").commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        enterRoomEvents = EventBus2.getInstance().toObservable(EnterRoomParams.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::enterRoom);
    }

    @Override
    public void onPause() {
        super.onPause();
        enterRoomEvents.dispose();
    }

    private void enterRoom(EnterRoomParams params) {
        EnterRoomConfig config = params.config != null ? params.config : new EnterRoomConfig();
        config.roomsData.roomId = params.roomId;
        ServiceLocator2.getService(ILiveActionHandler.class).openRoom(this, config);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageManager != null) {
            MessageManagerProvider.releaseAll();
        }
        if (playController != null) {
            playController.destroy(this);
            ServiceLocator2.getService(IRoomService.class).setCurrentRoom(null);
        }
    }

    @Override
    public int getPageId() {
        // Reported to the host in onResume.
        return 2;
    }
}
