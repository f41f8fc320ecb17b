/*
 * Builds live-room message managers from a message client, a converter and a chain of
 * interceptors, and keeps the gift variant and its interceptors in static fields. createManager
 * returns a new HTTP-based manager on each call and stores nothing. createGiftManager picks a
 * socket or HTTP client, releases the previous gift interceptors, and either creates the shared
 * manager or refreshes it with the new configuration. releaseAll releases and clears all three
 * static fields, so the next createGiftManager builds a fresh manager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.android.live.gift.IGiftService;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.message.IGiftInterceptor;
import com.ss.ugc.live.sdk.message.MessageManagerFactory;
import com.ss.ugc.live.sdk.message.data.Configuration;
import com.ss.ugc.live.sdk.message.interfaces.IMessageClient;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;

/**
 * 获取消息管理器
 */
public class MessageManagerProvider {

    /**
     * Shared gift manager: created by the first createGiftManager call, reused through refresh
     * afterwards, and reset to null by releaseAll.
     */
    public static IMessageManager messageManager;

    /**
     * Interceptors from the last createGiftManager call, kept so the next call or releaseAll can
     * release them.
     */
    public static IGiftInterceptor assetsInterceptor;
    public static GiftMessageInterceptor messageInterceptor;


    /**
     * 不带通道类型的创建消息管理器接口
     *
     * @param roomId 直播间id
     * @param context 上下文
     * @param disPatchTypes 需要派发的消息类型
     */
    public static IMessageManager createManager(long roomId, Context context, String disPatchTypes) {

        // The current user id is read from the user service on each call, and the client is
        // created with the anchor flag false.
        MessageHttpClient client = new MessageHttpClient(false, ServiceLocator2.getService(IUserService.class).user().getCurrentUserId());
        client.init(roomId, context);
        // Dispatch types are set only when non-empty; null or "" leaves the client as init
        // configured it.
        if (!TextUtils.isEmpty(disPatchTypes)) {
            client.setDispatchTypes(disPatchTypes);
        }

        // Each call gets a separate manager from the factory; it is not stored in messageManager,
        // so getManager and releaseAll do not reach it.
        return MessageManagerFactory.getV2(new Configuration()
                .setHttpClient(client)
                .setMessageConverter(new MessageConverter())
                .addInterceptor(new RoomMessageInterceptor(roomId))
                .addInterceptor(new DispatchInterceptor())
                .setAnchor(false)
                .setEnablePriority(false)
                .setEnableSmoothlyDispatch(true));
    }

    /**
     * 创建消息管理器
     */
    public static IMessageManager createGiftManager(long roomId, boolean isAnchor, Context context, boolean isSocketEnable) {
        IMessageClient client;
        if (isSocketEnable) {
            client = new SecondaryMessageClient(isAnchor, ServiceLocator2.getService(IUserService.class).user().getCurrentUserId());
        } else {
            client = new MessageHttpClient(isAnchor, ServiceLocator2.getService(IUserService.class).user().getCurrentUserId());
        }

        // Each client type has its own init, so the branch casts to whichever concrete class was
        // chosen above.
        if (client instanceof MessageHttpClient) {
            ((MessageHttpClient) client).init(roomId, context);
        } else {
            ((SecondaryMessageClient) client).init(roomId, context);
        }

        // The previous interceptors are released before being replaced; on the first call both
        // fields are null and nothing is released.
        if (assetsInterceptor != null) {

            assetsInterceptor.release();
        }

        if (messageInterceptor != null) {
            messageInterceptor.release();
        }

        // The assets interceptor depends only on the anchor role, while the gift interceptor
        // depends on both the room and the role.
        assetsInterceptor = ServiceLocator2.getService(IGiftService.class).getAssetsInterceptor(isAnchor);
        messageInterceptor = new GiftMessageInterceptor();
        IGiftInterceptor giftInterceptor = ServiceLocator2.getService(IGiftService.class).getGiftInterceptor(roomId, isAnchor);
        Configuration configuration = new Configuration()
                .setHttpClient(client)
                .setMessageConverter(new MessageConverter())
                .addInterceptor(messageInterceptor)
                .addInterceptor(new RoomMessageInterceptor(roomId))
                .addInterceptor(giftInterceptor)
                .addInterceptor(assetsInterceptor)
                .addInterceptor(new DispatchInterceptor())
                .addInterceptor(new ExtraInterceptor())
                .setAnchor(isAnchor)
                .setEnablePriority(false)
                .setEnableSmoothlyDispatch(true);

        // The first call creates the manager; later calls reconfigure the same instance, so
        // references returned earlier stay current.
        if (messageManager == null) {
            messageManager = MessageManagerFactory.getV2(configuration);
        } else {
            messageManager.refresh(configuration);
        }

        // The gift interceptor is built before the manager exists, so it receives the shared
        // manager only here, after creation or refresh.
        giftInterceptor.setMessageManager(messageManager);
        return messageManager;
    }

    public static void onRoomChanged(long roomId) {
        // no-op
    }

    /**
     * Returns null before any createGiftManager call and after releaseAll; managers from
     * createManager are never returned here.
     */
    @Deprecated
    public static IMessageManager getManager() {
        return messageManager;
    }

    /**
     * Each field is released and then nulled, and the null checks make repeated calls do nothing.
     */
    public static void releaseAll() {
        if (assetsInterceptor != null) {
            assetsInterceptor.release();
            assetsInterceptor = null;
        }
        if (messageInterceptor != null) {
            messageInterceptor.release();
            messageInterceptor = null;
        }
        if (messageManager != null) {
            messageManager.release();
            messageManager = null;
        }
    }
}
