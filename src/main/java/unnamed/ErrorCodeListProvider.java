package unnamed;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

import kotlin.collections.CollectionsKt;

/**
 * Supplies the built-in default AdConfig. The codes are strings, so any lookup must compare
 * strings, not numbers.
 */
public final class ErrorCodeListProvider implements IDefaultValueProvider<AdConfig> {

    @Override // com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
    public AdConfig create() {
        return new AdConfig(CollectionsKt.listOf(new String[]{
                "100105",
                "100305",
                "108301",
                "108401",
                "100901",
                "109101"
        }));
    }
}
