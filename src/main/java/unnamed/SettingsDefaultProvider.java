package unnamed;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

public final class SettingsDefaultProvider implements IDefaultValueProvider<PushGuideSetting> {

    @Override
    public PushGuideSetting create() {
        // Default value: both flags false, 3 as the third argument, null last.
        return new PushGuideSetting(false, false, 3, null);
    }

}
