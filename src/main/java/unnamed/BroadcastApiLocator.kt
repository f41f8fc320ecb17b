/*
 * Hands out broadcast API service instances and keeps one per interface class, so repeated
 * requests return the same object. Each typed getter goes through getApi, which asks
 * ServiceLocator only the first time a class is requested and serves the cached instance after
 * that. LocatorProvider gives LiveImplProvider a new, empty locator.
 */
package unnamed

import com.bytedance.android.live.broadcast.api.AutoReplyApi
import com.bytedance.android.live.broadcast.api.BanUserInfoApi
import com.bytedance.android.live.broadcast.api.BroadcastRoomApi
import com.bytedance.android.live.broadcast.api.BroadcastUserApi
import com.bytedance.android.live.broadcast.api.CoverApi
import com.bytedance.android.live.broadcast.api.StatusApi
import com.bytedance.android.live.broadcast.api.StickerGiftApi
import com.bytedance.android.live.broadcast.api.StickerReportApi
import com.bytedance.android.livesdk.service.LiveImplProvider
import java.util.concurrent.ConcurrentHashMap

class BroadcastApiLocator private constructor() {

    /**
     * Keys are the requested interface classes and values are the service objects returned for
     * them, created on first use of the property.
     */
    private val cache: ConcurrentHashMap<Class<*>, Any> by lazy { ConcurrentHashMap<Class<*>, Any>() }

    fun getAutoReplyApi(): AutoReplyApi {
        return getApi(AutoReplyApi::class.java);
    }

    fun getBanUserInfoApi(): BanUserInfoApi {
        return getApi(BanUserInfoApi::class.java);
    }

    fun getBroadcastRoomApi(): BroadcastRoomApi {
        return getApi(BroadcastRoomApi::class.java);
    }

    fun getBroadcastUserApi(): BroadcastUserApi {
        return getApi(BroadcastUserApi::class.java);
    }

    fun getCoverApi(): CoverApi {
        return getApi(CoverApi::class.java);
    }

    /**
     * A race between threads may call getService twice, but putIfAbsent keeps the first stored
     * value, so both callers get the same instance. A null service throws NullPointerException and
     * caches nothing, so a later call tries again.
     */
    fun <T> getApi(aClass: Class<T>): T {
        if (!cache.containsKey(aClass)) {
            cache.putIfAbsent(
                aClass,
                ServiceLocator.getInstance().getService(aClass)
                    ?: throw NullPointerException()
            );
        }
        // This unchecked cast holds only because the value stored under aClass came from
        // getService(aClass).
        return cache.get(aClass) as T
    }

    fun getStatusApi(): StatusApi {
        return getApi(StatusApi::class.java);
    }

    fun getStickerGiftApi(): StickerGiftApi {
        return getApi(StickerGiftApi::class.java);
    }

    fun getStickerReportApi(): StickerReportApi {
        return getApi(StickerReportApi::class.java);
    }

    class LocatorProvider : LiveImplProvider.Provider<BroadcastApiLocator> {
        @Override
        override fun setup(
            config: LiveImplProvider.Provider.Builder<BroadcastApiLocator>
        ): LiveImplProvider.Provider.Builder<BroadcastApiLocator> {
            // The instance is set before build is called, and the same builder is returned to the
            // caller.
            config.setInstance(BroadcastApiLocator());
            config.build();
            return config;
        }
    }
}
