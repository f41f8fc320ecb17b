package unnamed;

import android.content.Context;

import com.bytedance.android.live.base.sp.TTLiveSettingUtil;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.LiveService;
import com.bytedance.android.livesdk.room.RoomService;
import com.bytedance.android.livesdk.user.UserService;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.host.IHostNetwork;
import com.bytedance.android.livesdkapi.service.ILiveService;
import com.bytedance.buzzvideo.live.inner_api.ILiveSettingService;

/**
 * Starts the live SDK on first use: registers the SDK's own services, opens the stored live
 * settings once the host context is there, and hands TTLiveSDK its live service.
 */
public class LiveSdkBootstrap {

    public static ILiveService getLiveService() {
        if (TTLiveSDK.getLiveService() == null) {
            synchronized (LiveSdkBootstrap.class) {
                if (TTLiveSDK.getLiveService() == null) {
                    ServiceLocator2.register(IUserService.class, new UserService());
                    ServiceLocator2.register(IRoomService.class, new RoomService());
                    ServiceLocator2.register(ILiveSettingService.class, LiveSettingService.getInstance());
                    Context context = ScreenUtils.getContext();
                    if (context != null) {
                        TTLiveSettingUtil.init(context);
                    }
                    TTLiveSDK.setLiveService(new LiveService());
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
}
