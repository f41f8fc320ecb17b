// Stand-in for the effect manager SDK's EffectListResponse: the platform's answer to an effect list request.
package com.ss.android.ugc.effectmanager.effect.model.net;

import com.ss.android.ugc.effectmanager.common.model.BaseNetResponse;

public class EffectListResponse extends BaseNetResponse {
}
