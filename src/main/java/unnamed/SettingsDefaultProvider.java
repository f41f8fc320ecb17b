/*
 * Supplies a default PushGuideSetting to the settings framework, building a new instance on each
 * create() call.
 */
package unnamed;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

public final class SettingsDefaultProvider implements IDefaultValueProvider<PushGuideSetting> {

    @Override
    public PushGuideSetting create() {
        // Default value: both flags false.
        return new PushGuideSetting(false, false);
    }

}
