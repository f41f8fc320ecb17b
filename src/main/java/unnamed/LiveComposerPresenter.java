package unnamed;

import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectChannelListener;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

/**
 * The broadcast's composer presenter: syncs a sticker panel and downloads its stickers through the
 * host effect manager.
 */
public class LiveComposerPresenter extends BaseStickerPresenter {

    @Override
    public void syncLiveStickers(String panel, final SyncStickerListener listener) {
        this.effectManager.fetchEffectList(panel, false, new IFetchEffectChannelListener() {
            @Override
            public void onSuccess(EffectChannelResponse response) {
                listener.onSyncStickersSuccess(response);
            }

            @Override
            public void onFail(EffectException e) {
                listener.onSyncStickersFailed();
            }
        });
    }
}
