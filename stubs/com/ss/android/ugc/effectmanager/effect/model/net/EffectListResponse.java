// Stand-in for the effect manager SDK's EffectListResponse: the platform's answer to an effect list
// request: the effects asked for and the collection they belong to; it is valid when its status is
// 0 and it carries the effects.
package com.ss.android.ugc.effectmanager.effect.model.net;

import com.ss.android.ugc.effectmanager.common.model.BaseNetResponse;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

public class EffectListResponse extends BaseNetResponse {
    public List<Effect> data;
    public List<Effect> collection;

    public List<Effect> getData() {
        return data;
    }

    public List<Effect> getCollection() {
        return collection;
    }

    public boolean checkValue() {
        return status_code == 0 && data != null;
    }
}
