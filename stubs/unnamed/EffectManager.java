// Stand-in for the effects SDK's EffectManager (the effect platform SDK, not served; effects are a
// host, not rebuilt): keeps the configuration it is given; it fetches no effects: every panel is
// empty and unchanged, no effect downloads, and no tag is ever newer than the caller's.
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

    public void setConfig(EffectConfiguration config) {
        this.config = config;
    }

    public void checkChannelUpdate(String panel, ICheckChannelListener listener) {
        listener.checkChannelSuccess(false);
    }

    public void fetchEffectList(String panel, boolean downloadAfterFetch, IFetchEffectChannelListener listener) {
        listener.onSuccess(new EffectChannelResponse());
    }

    public void fetchCachedEffectList(String panel, IFetchEffectChannelListener listener) {
        listener.onSuccess(new EffectChannelResponse());
    }

    public void fetchEffect(Effect effect, IFetchEffectListener listener) {
        listener.onStart(effect);
        listener.onFail(effect, new EffectException(new IllegalStateException("no effect platform")));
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
        listener.onTagNeedNotUpdate();
    }

    public void updateTag(String effectId, String updatedAt, IUpdateTagListener listener) {
        if (listener != null) {
            listener.onFinally();
        }
    }
}
