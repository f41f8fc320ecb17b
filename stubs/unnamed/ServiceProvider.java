// Stands in for the account SDK's service registry (the account SDK is not rebuilt): services by their
// interface. Its settings service is there from the start; with no account settings served, its
// login-info config is null (the callers' defaults apply).
package unnamed;

import com.bytedance.sdk.account.platform.api.IAccountSettingsService;

import java.util.Collections;
import java.util.Map;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES =
            Collections.singletonMap(IAccountSettingsService.class, (IAccountSettingsService) () -> null);

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
