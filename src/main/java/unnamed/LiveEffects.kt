/*
 * Holds shared broadcast effect objects behind a companion: a lazily made LiveEffects instance, a
 * composer manager and a lazily made effect service.
 */
package unnamed

import com.bytedance.android.live.broadcast.api.effect.ILiveComposerManager
import com.bytedance.android.live.broadcast.effect.ILiveEffectService

import kotlin.Lazy

class LiveEffects {
    companion object {
        private val instanceLazy: Lazy<LiveEffects> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LiveEffectsFactory)
        /**
         * Fetched as soon as the companion initializes, unlike the two lazy values.
         */
        val composerManager : ILiveComposerManager = LiveInternalServiceImpl.getInstance().composerManager()
        /**
         * Synchronized, so concurrent first accesses still build only one service.
         */
        val effectServiceLazy: Lazy<LiveEffectServiceImpl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, EffectServiceFactory)
        @JvmStatic
        val effectService: ILiveEffectService
            get() = effectServiceLazy.value

        /** The one LiveEffects, made on first use. */
        fun getInstance(): LiveEffects = instanceLazy.value
    }

    /** The broadcast's sticker presenter: the effect service's composer presenter. */
    val liveComposerPresenter: BaseStickerPresenter?
        get() = effectService.getLiveComposerPresenter()
}
