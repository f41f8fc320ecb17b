/*
 * Pairs a SearchEffectResponse with an EffectException passed to the constructor and returns each
 * through a getter. Both fields are public and can also be set directly.
 */
package unnamed;

import com.ss.android.ugc.effectmanager.effect.model.SearchEffectResponse;

public class SearchEffectHolder extends SearchResultBase {

    public SearchEffectResponse response;
    public EffectException effectCallback;

    public SearchEffectHolder(SearchEffectResponse response, EffectException callback) {
        this.response = response;
        this.effectCallback = callback;
    }

    public EffectException getEffectCallback() {
        return effectCallback;
    }

    public SearchEffectResponse getResponse() {
        return response;
    }
}
