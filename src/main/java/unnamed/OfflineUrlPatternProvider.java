package unnamed;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

import java.util.List;

/**
 * Supplies the default OfflinePatternConfig built from the fixed list below.
 */
public final class OfflineUrlPatternProvider implements IDefaultValueProvider<OfflinePatternConfig> {
    /**
     * Entries are regular-expression strings. Most escape dots as \\. so that they match a literal
     * dot.
     */
    public static final List<String> offlinePatterns = ArrayUtils.asList("i*\\.*apihost\\.example/api/*/feoffline/"
        , "s*\\.*statichost\\.example/i18n/feoffline/"
        , ".*\\.iapihost\\.example/h5/feoffline/bv/"
        , ".*\\.videoapp\\.example/h5/feoffline/bv/"
        , ".*\\.iapihost\\.example/h5/feoffline/"
        , ".*\\.objstore\\.example/goofy/feoffline/videoapp_inapp/"
        , "live-bv.iapihost.*/falcon/"
        , ".*objstore.example/obj/magic-oversea-us/"
        , ".*-magic-va.imghost.example/tos-maliva-i-tnnzdjchow-us/"
        , ".*videoapp\\.corp\\.example/h5/feoffline/bv/"
        , ".*\\.istatichost\\.example/feoffline/"
        , ".*\\.istatichost\\.example/feoffline/");

    public OfflineUrlPatternProvider() {
    }

    @Override
    public OfflinePatternConfig create() {
        return new OfflinePatternConfig(offlinePatterns);
    }
}
