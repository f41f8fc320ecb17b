/*
 * Subclasses BaseHttpRequestInfo with cache and priority fields, and registerCreator hands
 * setCreator a factory that builds a new AppHttpRequestInfo on each create call.
 */
package unnamed;

import com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo;

public class AppHttpRequestInfo extends BaseHttpRequestInfo<Object> {
    public boolean useCache = false;
    public int priority = -1;

    public static void registerCreator() {
        setCreator(new ICreate() {
            @Override
            public BaseHttpRequestInfo create() {
                return new AppHttpRequestInfo();
            }
        });
    }
}
