package unnamed;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

/**
 * The impression_settings value used when none is stored: every reference null, enabled and
 * check_on_visibility false.
 */
public class DefaultImpressionConfig implements IDefaultValueProvider<ImpressionConfig> {
    @Override
    public ImpressionConfig create() {
        return new ImpressionConfig();
    }
}
