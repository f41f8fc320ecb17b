/*
 * Maps a service interface class to a newly created implementation. Each call that matches builds
 * a fresh instance, and any class not listed gives null.
 */
package unnamed;

import com.bytedance.article.common.impression.api.IImpressionConfig;
import com.bytedance.article.common.impression.api.ImpressionService;
import com.bytedance.article.common.impressionimpl.ImpressionServiceImpl;
import com.bytedance.buzzvideo.data.impl.ImpressionConfigImpl;
import com.bytedance.buzzvideo.scaffold.init.impression.AppContextForImpressionImpl;
import com.bytedance.buzzvideo.setting.impl.init.SettingConfigProviderImpl;
import com.bytedance.buzzvideo.web.impl.BridgeServiceImpl;
import com.bytedance.news.common.settings.SettingsConfigProvider;
import com.bytedance.sdk.bridge.api.BridgeService;
import com.bytedance.services.app.common.context.api.AppCommonContext;
import com.service.middleware.applog.ApplogService;
import com.ss.android.common.applog.ApplogServiceImpl;

public class ServiceFactory2 {

    public static <T> T createService(Class<T> clazz) {
        // The checks compare exact class identity with ==, so a subclass or implementation class
        // passed in returns null rather than a match.
        if (clazz == SettingsConfigProvider.class) {
            // The cast to T is unchecked, but it is sound here because each branch returns an
            // implementation of the class it tested.
            return (T) new SettingConfigProviderImpl();
        }
        if (clazz == ImpressionService.class) {
            return (T) new ImpressionServiceImpl();
        }

        if (clazz == BridgeService.class) {
            return (T) new BridgeServiceImpl();
        }
        if (clazz == AppCommonContext.class) {
            return (T) new AppContextForImpressionImpl();
        }
        if (clazz == IImpressionConfig.class) {
            return (T) new ImpressionConfigImpl();
        }

        if (clazz == ApplogService.class) {
            return (T) new ApplogServiceImpl();
        }
        return null;
    }

}
