package unnamed;

import com.bytedance.android.livesdk.gift.model.GiftPage;

import java.util.List;

/**
 * Told how a gift list sync ended; each method does nothing unless overridden.
 */
public class GiftSyncCallback {
    public void onError() {
    }

    public void onGiftsSynced(List<GiftInfo> gifts) {
    }

    public void onPagesSynced(List<GiftPage> pages) {
    }
}
