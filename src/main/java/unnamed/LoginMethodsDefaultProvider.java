package unnamed;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

/**
 * Default lists of login methods.
 */
public final class LoginMethodsDefaultProvider implements IDefaultValueProvider<LoginPlatformConfig> {
    @Override public LoginPlatformConfig create() {
        // The two literals differ, so the check is always false and the four-entry list is always
        // used.
        return new LoginPlatformConfig(
                RuntimeChecks.areEqual("gp", "amazon")
                        ? ArrayUtils.listOf(new String[]{"Email", "LINE"})
                        : ArrayUtils.listOf(new String[]{"Email", "LINE", "Google", "TikTok"}),
                ArrayUtils.listOf(new String[]{"Facebook", "Twitter", "Phone"}));
    }
}
