// Stand-in for the effect platform SDK's IEffectRepository (effects are a host, not rebuilt): the
// effect requests of the platform, each answered through its listener under the request id it
// returns.
package com.ss.android.ugc.effectmanager.effect.repository;

import android.os.Handler;

import com.ss.android.ugc.effectmanager.effect.listener.IDownloadProviderEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IEffectListResponseListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListByIdsListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchHotEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchResourceListener;
import com.ss.android.ugc.effectmanager.effect.listener.ISearchEffectListener;
import com.ss.android.ugc.effectmanager.effect.model.DownloadEffectExtra;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.ProviderEffect;

import java.util.List;
import java.util.Map;

public interface IEffectRepository {
    String fetchHotEffect(int panel, int count, Map<String, String> extra, boolean immediate, IFetchHotEffectListener listener);

    String fetchEffect(Effect effect, IFetchEffectListener listener);

    String searchEffect(String panel, String keyword, int count, int cursor, Map<String, String> extra, ISearchEffectListener listener);

    String fetchEffectListById(List<String> effectIds, Map<String, String> extra, IFetchEffectListListener listener);

    String fetchEffectListById2(List<String> effectIds, Map<String, String> extra, IFetchEffectListByIdsListener listener);

    String fetchEffectListByResourceId(List<String> resourceIds, Map<String, String> extra, IFetchEffectListByIdsListener listener);

    String queryVideoUsedStickers(Map<String, String> extra, IEffectListResponseListener listener);

    String downloadProviderEffectList(ProviderEffect effect, IDownloadProviderEffectListener listener);

    String checkResourceList(Map<String, String> extra, IFetchResourceListener listener);

    String fetchResourceList(Map<String, String> extra, IFetchResourceListener listener);

    Handler getHandler();

    String fetchEffectFromCache(Effect effect, IFetchEffectListener listener);

    String fetchEffectList(List<? extends Effect> effects, DownloadEffectExtra extra, IFetchEffectListListener listener);
}
