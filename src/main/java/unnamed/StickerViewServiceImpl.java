/*
 * Registers a new StickerViewServiceImpl with the live SDK's provider builder; the service itself
 * declares no members beyond the interface.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.android.live.room.IStickerViewService;
import com.bytedance.android.livesdk.service.LiveImplProvider;

public class StickerViewServiceImpl implements IStickerViewService {

    public static final class StickerViewProvider implements LiveImplProvider.Provider<IStickerViewService> {

        @NonNull
        @Override
        public LiveImplProvider.Provider.Builder<IStickerViewService> setup(LiveImplProvider.Provider.Builder<IStickerViewService> builder) {
            // build is called on the builder, but the method returns the same builder, not the
            // built result.
            builder.setInstance(new StickerViewServiceImpl());
            builder.build();
            return builder;
        }
    }
}
