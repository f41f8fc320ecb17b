/*
 * Builds the interceptor list for network API calls: four fixed interceptors in a set order,
 * followed by any debug interceptors found through a service loader. A new list is created on each
 * call, so a caller can change it without affecting later calls.
 */
package unnamed;

import com.bytedance.common.ttnet.apiclient.interceptor.ServerTimeInterceptor;
import com.bytedance.common.ttnet.apiclient.interceptor.UrlDomainInterceptor;
import com.bytedance.common.ttnet.depend.ISsRetrofitDebugInterceptorProvider;
import com.bytedance.common.ttnet.depend.ISsRetrofitDependProvider;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.ttnet.retrofit.SsInterceptor;
import com.ss.android.account.token.TTTokenInterceptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ApiInterceptorProvider implements ISsRetrofitDependProvider {

    @Override
    public List<Interceptor> provideApiInterceptor() {
        // The fixed interceptors always come first and in this order; discovered debug
        // interceptors are appended after them.
        List<Interceptor> list = new ArrayList<>();
        list.add(new UrlDomainInterceptor());
        list.add(new SsInterceptor());
        list.add(new TTTokenInterceptor());
        list.add(new ServerTimeInterceptor());
        Iterator<ISsRetrofitDebugInterceptorProvider> debugIIntercepterProvider = ClaymoreServiceLoader.createIterator(ISsRetrofitDebugInterceptorProvider.class);
        while (debugIIntercepterProvider.hasNext()) {
            Interceptor interceptor = debugIIntercepterProvider.next().provideInterceptor();
            // A provider may return null to contribute nothing, and nulls are skipped so the list
            // holds only real interceptors.
            if (interceptor != null) {
                list.add(interceptor);
            }
        }
        return list;
    }

}
