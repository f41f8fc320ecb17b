package app.monitor;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 汇入HTTP 公共头信息
 */
public final class SecurityFactorProvider extends ValueProvider {
    public long storedValue;

    @Override
    public Object computeValue(long param) {
        storedValue = param;
        registerCallback(new NetworkParams.AddSecurityFactorProcessCallback() {
            @Override
            public Map<String, String> onCallToAddSecurityFactor(String url, Map<String, List<String>> params) {
                Map<String, String> map = new HashMap<String, String>();
                if (url == null || params == null) {
                    return map;
                }
                if (!url.toLowerCase().contains((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})) && !url.toLowerCase().contains((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}))) {
                    throw new RuntimeException((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
                }
                RequestTracker.getInstance().onRequest();
                List<String> array = new ArrayList<String>();
                Set<Map.Entry<String, List<String>>> entries = params.entrySet();
                String key=null;
                String value=null;
                for (Map.Entry<String, List<String>> entry : entries) {
                    key = entry.getKey();
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        value = entry.getValue().get(0);
                    } else {
                        value = null;
                    }
                    if (key != null && value != null) {
                        array.add(key);
                        array.add(value);
                    }
                }
                String[] ret = (String[]) CallRouter.dispatch(50331649, 0, getStoredValue(SecurityFactorProvider.this), url, array.toArray(new String[0]));
                if (ret != null) {
                    Map<String,String> map2 = new HashMap<String,String>();
                    for (int i = 0; i < ret.length; i += 2){
                        map2.put(ret[i], ret[i + 1]);
                    }
                    return map2;
                }
                return map;
            }
        });
        return Boolean.TRUE;
    }

    public static long getStoredValue(SecurityFactorProvider p) {
        return p.storedValue;
    }

    public final synchronized void registerCallback(NetworkParams.AddSecurityFactorProcessCallback cb) {
        NetworkParams.u(cb);
    }

    @Override
    public void finalize() throws Throwable {
        CallRouter.dispatchLong(50331650, storedValue);
        storedValue = (long)-1;
        super.finalize();
    }
}
