package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.android.live.base.sp.TTLiveSettingUtil;
import com.bytedance.android.live.broadcast.BroadcastService;
import com.bytedance.android.live.broadcast.api.IBroadcastService;
import com.bytedance.android.live.broadcast.api.effect.ILiveComposerManager;
import com.bytedance.android.live.broadcast.effect.LiveComposerManager;
import com.bytedance.android.live.emoji.EmojiService;
import com.bytedance.android.live.livepullstream.PullStreamService;
import com.bytedance.android.live.livepullstream.api.IPullStreamService;
import com.bytedance.android.live.room.IDonationStickerService;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.live.wallet.IWalletCenter;
import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.livesdk.permission.interfaces.IPermissionRequestListener;
import com.bytedance.android.livesdk.rank.api.IRankService;
import com.bytedance.android.livesdk.rank.impl.RankService;
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdk.LiveService;
import com.bytedance.android.livesdk.room.RoomService;
import com.bytedance.android.livesdk.service.DonationStickerService;
import com.bytedance.android.livesdk.service.LiveImplProvider;
import com.bytedance.android.livesdk.user.UserService;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.host.IHostApp;
import com.bytedance.android.livesdkapi.host.IHostNetwork;
import com.bytedance.android.livesdkapi.service.ILiveService;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;
import com.bytedance.android.livesdkapi.wallet.PayCallback;
import com.bytedance.buzzvideo.live.api.LiveApi;
import com.bytedance.buzzvideo.live.activity.LiveFeedActivity;
import com.bytedance.buzzvideo.live.inner_api.ILiveFeedUiService;
import com.bytedance.buzzvideo.live.inner_api.ILiveInnerService;
import com.bytedance.buzzvideo.live.inner_api.ILiveSettingService;
import com.bytedance.common.util.AppFrontBackHelper;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.List;
import java.util.Map;

/**
 * Starts the live SDK on first use: registers the app's inner and host services and the SDK's own
 * services, runs the SDK's init tasks, opens the stored live settings once the host context is
 * there, hands TTLiveSDK its live service and syncs the live settings from the live server, which
 * the feed and every room then read.
 */
public class LiveSdkBootstrap {

    public static ILiveService getLiveService() {
        if (TTLiveSDK.getLiveService() == null) {
            synchronized (LiveSdkBootstrap.class) {
                if (TTLiveSDK.getLiveService() == null) {
                    // The inner service goes first: the host service reads its commerce and feed
                    // services while it is built.
                    ServiceLocator2.register(ILiveInnerService.class, new LiveInnerServiceImpl());
                    TTLiveSDK.setHostService(new LiveHostService());
                    ServiceLocator2.register(IUserService.class, new UserService());
                    ServiceLocator2.register(IRoomService.class, new RoomService());
                    ServiceLocator2.register(IPullStreamService.class, new PullStreamService());
                    ServiceLocator2.register(IBroadcastService.class, new BroadcastService());
                    new LiveImplProvider.Registry().register(ILiveComposerManager.class, new LiveComposerManager.ComposerManagerProvider());
                    new LiveImplProvider.Registry().register(BroadcastApiLocator.class, new BroadcastApiLocator.LocatorProvider());
                    ServiceLocator2.register(ILiveSettingService.class, LiveSettingService.getInstance());
                    ServiceLocator2.register(ILiveActionHandler.class, new LiveActionHandler());
                    ServiceLocator2.register(ILiveFeedUiService.class, new LiveFeedUiService());
                    // EmojiService registers itself as it is made.
                    new EmojiService();
                    ServiceLocator2.register(IDonationStickerService.class, new DonationStickerService());
                    ServiceLocator2.register(IRankService.class, new RankService());
                    ServiceLocator2.register(com.bytedance.android.live.browser.IBrowserService.class, new com.bytedance.android.livesdk.module.BrowserService());
                    ServiceLocator2.register(com.bytedance.android.livesdk.IBarrageService.class, new com.bytedance.android.live.barrageimpl.BarrageService());
                    ServiceLocator2.register(com.bytedance.android.live.gift.IGiftService.class, com.bytedance.android.livesdk.old.assets.GiftManager.inst());
                    ServiceLocator2.register(IWalletService.class, new com.bytedance.android.livesdk.wallet.WalletService());
                    ServiceLocator2.register(com.bytedance.android.live.network.api.INetworkService.class, new com.bytedance.android.live.network.NetWorkService());
                    ServiceLocator2.register(com.bytedance.android.live.room.ILiveSDKService.class, new com.bytedance.android.livesdk.LiveSDKService());
                    ServiceLocator2.register(com.bytedance.android.message.IMessageService.class, new com.bytedance.android.message.MessageService());
                    ServiceLocator2.register(com.bytedance.android.live.core.monitor.IPerformanceManager.class, new com.bytedance.android.live.core.monitor.PerformanceManager());
                    ServiceLocator2.register(com.bytedance.android.live.liveinteract.api.IInteractService.class, new com.bytedance.android.live.liveinteract.InteractService());
                    DouPlusServiceRegistrar.registerServices();
                    InitTaskRegistry.registerInitTasks();
                    Context context = ScreenUtils.getContext();
                    if (context != null) {
                        TTLiveSettingUtil.init(context);
                    }
                    TTLiveSDK.setLiveService(new LiveService());
                    ClaymoreServiceLoader.loadService(LiveApi.class).syncLiveSettings();
                }
            }
        }
        return TTLiveSDK.getLiveService();
    }

    /**
     * The domain the live API is served from, as the host network gives it; null before the
     * host services are registered.
     */
    public static String getHostName() {
        IHostNetwork network = ServiceLocator2.getService(IHostNetwork.class);
        return network != null ? network.getHostDomain() : null;
    }

    /**
     * Opens the room the builder names, through the live SDK's action handler; nothing happens while
     * no handler is registered.
     */
    public static void watchLive(LiveBuilder liveBuilder) {
        EnterRoomConfig config = new EnterRoomConfig();
        config.roomsData.roomId = liveBuilder.roomId;
        config.logData.anchorId = String.valueOf(liveBuilder.anchorId);
        config.logData.requestId = liveBuilder.requestId;
        config.logData.enterFrom = liveBuilder.enterFromMerge;
        config.logData.enterMethod = liveBuilder.enterMethod;
        ILiveActionHandler handler = getLiveService().actionHandler();
        if (handler != null) {
            handler.openRoom(AppContextHolder.INSTANCE.getContext(), config);
        }
    }

    /**
     * Starts the live SDK and syncs its settings from the live server, which the feed and its rooms
     * then read; then opens the live feed.
     */
    public static void openLiveFeed() {
        getLiveService();
        ClaymoreServiceLoader.loadService(LiveApi.class).syncLiveSettings();
        LiveFeedActivity.launch();
    }

    /**
     * Starts the live SDK, asks the screen in front for the camera and the microphone, then opens
     * the broadcast screen (the host activity the host app names) with the event params as its
     * extras; a refusal ends it there.
     */
    public static void startPreviewWithPermissions(Map<String, ?> eventParams) {
        getLiveService();
        Activity activity = AppFrontBackHelper.INSTANCE.getActivity();
        if (activity == null) {
            return;
        }
        new PermissionRequester.Builder(activity).request(new IPermissionRequestListener() {
            @Override
            public void onPermissionGrant(String... permissions) {
                Intent intent = new Intent(activity, ServiceLocator2.getService(IHostApp.class).getHostActivity(5));
                Bundle extras = new Bundle();
                if (eventParams != null) {
                    for (Map.Entry<String, ?> entry : eventParams.entrySet()) {
                        extras.putString(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                intent.putExtras(extras);
                activity.startActivity(intent);
            }

            @Override
            public void onPermissionDenied(String... permissions) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Starts the live SDK ahead of the feed's rooms and syncs the gift list, which the rooms' gift
     * lookups then answer from; effect assets sync as the rooms' messages need them.
     */
    public static void initGiftResources() {
        getLiveService();
        ServiceLocator2.getService(com.bytedance.android.live.gift.IGiftService.class).syncGiftList(new GiftSyncCallback(), 0, 1, false);
    }

    public static void initPay2(String iapKey, String host, Activity activity, PayCallback callback) {
        walletCenter().initPay(iapKey, host, activity, callback);
    }

    public static void queryWallet2(List<String> productIds) {
        walletCenter().queryWallet(productIds);
    }

    public static void chargeWallet(int chargeType, String productId, long amount) {
        walletCenter().charge(chargeType, productId, amount);
    }

    public static void releasePay2() {
        walletCenter().releasePay();
    }

    private static IWalletCenter walletCenter() {
        getLiveService();
        return ServiceLocator2.getService(IWalletService.class).walletCenter();
    }
}
