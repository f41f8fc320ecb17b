// Stand-in for the effect platform SDK's IUpdateTagRepository (effects are a host, not rebuilt):
// whether an effect's tag is newer than the one kept, and keeping a tag's new time.
package com.ss.android.ugc.effectmanager.effect.repository;

import com.ss.android.ugc.effectmanager.effect.listener.IIsTagNeedUpdatedListener;
import com.ss.android.ugc.effectmanager.effect.listener.IUpdateTagListener;

public interface IUpdateTagRepository {
    String isTagUpdated(String id, String updateTime, IIsTagNeedUpdatedListener listener);

    String updateTag(String id, String updateTime, IUpdateTagListener listener);
}
