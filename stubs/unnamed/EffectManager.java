// Stand-in for the effects SDK's EffectManager (the effect platform SDK, not served; effects are a
// host, not rebuilt): keeps the configuration it is given and hands a panel's effect list, an
// effect's download and the tags' update times on to the platform's repositories
// (EffectListRepositoryImpl, EffectRepositoryImpl, EffectTagRepository); it checks no channel (a
// panel is never out of date), caches no list (a cached list is empty) and keeps no record of
// downloads.
package unnamed;

import com.ss.android.ugc.effectmanager.effect.listener.ICheckChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IIsTagNeedUpdatedListener;
import com.ss.android.ugc.effectmanager.effect.listener.IUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

public class EffectManager {
    public EffectConfiguration config;
    public EffectListRepositoryImpl listRepository;
    public EffectRepositoryImpl effectRepository;
    public EffectTagRepository tagRepository;

    public void setConfig(EffectConfiguration config) {
        this.config = config;
        HostInfoProvider effectContext = new HostInfoProvider(config);
        listRepository = new EffectListRepositoryImpl(effectContext);
        effectRepository = new EffectRepositoryImpl(effectContext);
        tagRepository = new EffectTagRepository(effectContext);
    }

    public void checkChannelUpdate(String panel, ICheckChannelListener listener) {
        listener.checkChannelSuccess(false);
    }

    public void fetchEffectList(String panel, boolean downloadAfterFetch, IFetchEffectChannelListener listener) {
        listRepository.fetchList(panel, false, listener);
    }

    public void fetchCachedEffectList(String panel, IFetchEffectChannelListener listener) {
        listener.onSuccess(new EffectChannelResponse());
    }

    public void fetchEffect(Effect effect, IFetchEffectListener listener) {
        effectRepository.fetchEffect(effect, listener);
    }

    public void removeEffect(Effect effect) {
    }

    public boolean isEffectDownloaded(Effect effect) {
        return false;
    }

    public boolean isEffectDownloading(Effect effect) {
        return false;
    }

    public void isTagUpdated(String effectId, String updatedAt, IIsTagNeedUpdatedListener listener) {
        tagRepository.isTagUpdated(effectId, updatedAt, listener);
    }

    public void updateTag(String effectId, String updatedAt, IUpdateTagListener listener) {
        tagRepository.updateTag(effectId, updatedAt, listener);
    }
}
