/*
 * Pairs a nullable EffectListResponse with a nullable EffectException; the constructor stores both
 * as given, with no check that exactly one is set, and the getters return them unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.ss.android.ugc.effectmanager.effect.model.net.EffectListResponse;

public class EffectListResult extends SearchResultBase {
    @Nullable
    public EffectListResponse response;
    @Nullable
    public EffectException errorInfo;

    public EffectListResult(@Nullable EffectListResponse response, @Nullable EffectException errorInfo) {
        this.response = response;
        this.errorInfo = errorInfo;
    }

    @Nullable
    public EffectException getErrorInfo() {
        return errorInfo;
    }

    @Nullable
    public EffectListResponse getResponse() {
        return response;
    }
}
