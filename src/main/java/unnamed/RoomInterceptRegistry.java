/*
 * Routes a map of start-room parameters to one of a set of interceptors keyed by name. The
 * constructor registers a BuiltInRoomInterceptor under the key it reports for itself. intercept
 * looks up the key named in the map and returns the matching interceptor's answer for the
 * remaining parameters.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.live.IStartRoomIntercept;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RoomInterceptRegistry implements IStartRoomIntercept {
    public Map<String, Interceptor> interceptors;

    public RoomInterceptRegistry() {
        Map<String, Interceptor> map = new HashMap<String, Interceptor>();
        this.interceptors = map;
        Interceptor interceptor = new BuiltInRoomInterceptor();
        map.put(interceptor.getKey(), interceptor);
    }

    // The "intercept" entry picks the interceptor and is removed before the map is handed on.
    @Override
    public boolean intercept(Map<String, String> map) {
        Set<String> keySet;
        // A null or empty registry returns false before the map is touched, so in that case the
        // "intercept" entry stays in the map.
        if (this.interceptors == null || CollectionChecks.isNullOrEmpty(keySet = this.interceptors.keySet())) {
            return false;
        }
        // This removal changes the caller's map, so the map must be mutable.
        String key = map.remove("intercept");
        // A blank key, an unknown key or a key mapped to null all return false.
        if (DeprecatedStringUtils.isBlankText(key) || !keySet.contains(key) || this.interceptors.get(key) == null) {
            return false;
        }
        return this.interceptors.get(key).intercept(map);
    }

    /**
     * An implementation supplies the key it is registered under and decides, from the parameters,
     * whether to intercept.
     */
    public interface Interceptor {
        String getKey();

        boolean intercept(Map<String, String> paramMap);
    }
}
