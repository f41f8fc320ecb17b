// Stand-in for the effect platform SDK's IEffectListRepository (effects are a host, not rebuilt):
// the panel and list requests of the platform, each answered through its listener under the
// request id it returns.
package com.ss.android.ugc.effectmanager.effect.repository;

import com.ss.android.ugc.effectmanager.effect.listener.ICheckChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchCategoryEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchPanelInfoListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchProviderEffect;
import com.ss.android.ugc.effectmanager.effect.listener.IScanQRCodeListener;
import com.ss.android.ugc.effectmanager.effect.model.EffectQRCode;

import java.util.Map;

public interface IEffectListRepository {
    String checkUpdate(String panel, String channel, int ttl, Map<String, String> effectMap, ICheckChannelListener listener);

    String fetchCategoryEffect(String panel, String categoryKey, int cursor, int count, int ttl, String tags, boolean isPreprocess, IFetchCategoryEffectListener listener);

    String fetchEffectInfoByQRCode(EffectQRCode code, IScanQRCodeListener listener);

    String fetchExistEffectList(String list, IFetchEffectChannelListener listener);

    String fetchList(String panel, boolean isPreprocess, IFetchEffectChannelListener listener);

    String fetchPanelInfo(String panel, boolean builtin, String model, int ttl, int userThanHs, boolean preFetch, IFetchPanelInfoListener listener);

    String fetchProviderEffectList(String panel, int cursor, int count, IFetchProviderEffect listener);

    String searchProviderEffectList(String keyWord, String panel, int cursor, int count, IFetchProviderEffect listener);
}
