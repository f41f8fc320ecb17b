package unnamed;

import com.bytedance.android.live.gift.IGiftService;

/**
 * The sticker gifts a viewer can put on the anchor's camera: their effects are fetched ahead, so
 * a sent one shows at once.
 */
public final class GiftStickerHelper {
    private GiftStickerHelper() {
    }

    public static void syncStickers(long roomId) {
        IGiftService giftService = ServiceLocator2.getService(IGiftService.class);
        if (giftService == null) {
            return;
        }
        for (GiftInfo gift : giftService.getStickerGifts()) {
            if (gift.getEffectId() != 0) {
                AssetsManagerRegistry.getAssetsManager("effects").downloadAssets(gift.getEffectId(), 2);
            }
        }
    }
}
