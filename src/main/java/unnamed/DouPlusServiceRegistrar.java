/*
 * Registers a DouPlusServiceProvider with ServiceLocator2 as the ILiveDouPlusService
 * implementation when registerServices is called.
 */
package unnamed;

import com.bytedance.android.livesdkapi.business.ILiveDouPlusService;

public class DouPlusServiceRegistrar {
    public static void registerServices() {
        ServiceLocator2.register(ILiveDouPlusService.class, new DouPlusServiceProvider());
    }
}
