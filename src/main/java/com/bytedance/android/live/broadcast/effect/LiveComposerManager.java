package com.bytedance.android.live.broadcast.effect;

import androidx.annotation.NonNull;

import com.bytedance.android.live.broadcast.api.effect.ILiveComposerManager;
import com.bytedance.android.livesdk.service.LiveImplProvider;

/**
 * The composer of the preview's camera effects. The camera here applies no composer nodes of its
 * own, so there is nothing held to free on release.
 */
public class LiveComposerManager implements ILiveComposerManager {

    public static final class ComposerManagerProvider implements LiveImplProvider.Provider<ILiveComposerManager> {
        @NonNull
        @Override
        public LiveImplProvider.Provider.Builder<ILiveComposerManager> setup(LiveImplProvider.Provider.Builder<ILiveComposerManager> builder) {
            builder.setInstance(new LiveComposerManager());
            builder.build();
            return builder;
        }
    }

    @Override
    public void release() {
    }
}
