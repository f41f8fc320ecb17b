/*
 * No-op ColdBootApi: both getters return null, so callers must handle null, and appending
 * parameters leaves the map unchanged.
 */
package unnamed;

import com.bytedance.buzzvideo.router.api.coldboot.ColdBootApi;

import java.util.Map;

public final class EmptyColdBootApi implements ColdBootApi {
    @Override
    public ResourceInfo getColdBootParams() {
        return null;
    }

    @Override
    public String getAfReferrer() {
        return null;
    }

    @Override
    public void appendColdBootParams(Map<String, Object> map) {
        // Nothing to append.
    }
}
