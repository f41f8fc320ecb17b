/*
 * Acts as the single ILiveInternalService and answers each accessor by asking LiveImplProvider for
 * the implementation of the matching interface. Nothing is cached here, so every call goes back to
 * the provider.
 */
package unnamed;

import com.bytedance.android.live.broadcast.api.effect.ILiveComposerManager;
import com.bytedance.android.live.broadcast.commerce.ILiveCommerceEffectService;
import com.bytedance.android.live.broadcast.effect.ILiveEffectService;
import com.bytedance.android.livesdk.service.IFlavorImplProvider;
import com.bytedance.android.live.broadcast.service.ILiveInternalService;
import com.bytedance.android.livesdk.service.LiveImplProvider;

public class LiveInternalServiceImpl implements ILiveInternalService {
    public static volatile LiveInternalServiceImpl instance;

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once it is set, and
     * the second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static ILiveInternalService getInstance() {
        if (instance == null) {
            synchronized (LiveInternalServiceImpl.class) {
                if (instance == null) {
                    instance = new LiveInternalServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public BroadcastApiLocator client() {
        // Each accessor passes the class literal of its own return type, so the provider's result
        // matches the declared type.
        return LiveImplProvider.provide(BroadcastApiLocator.class);
    }

    @Override
    public ILiveCommerceEffectService commerceBeautyService() {
        return LiveImplProvider.provide(ILiveCommerceEffectService.class);
    }

    @Override
    public ILiveComposerManager composerManager() {
        return LiveImplProvider.provide(ILiveComposerManager.class);
    }

    @Override
    public IFlavorImplProvider flavorImpls() {
        return LiveImplProvider.provide(IFlavorImplProvider.class);
    }

    @Override
    public ILiveEffectService liveEffectService() {
        return LiveImplProvider.provide(ILiveEffectService.class);
    }
}
