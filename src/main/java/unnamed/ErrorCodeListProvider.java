package unnamed;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

/**
 * Supplies the built-in default ErrorCodeConfig. The codes are strings, so any lookup must compare
 * strings, not numbers.
 */
public final class ErrorCodeListProvider implements IDefaultValueProvider<ErrorCodeConfig> {

    @Override // com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
    public ErrorCodeConfig create() {
        return new ErrorCodeConfig(ArrayUtils.h(new String[]{
                "100105",
                "100305",
                "108301",
                "108401",
                "100901",
                "109101"
        }));
    }
}
