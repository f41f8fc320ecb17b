// Stand-in for the splash SDK's configuration: the host's common-params callback, the extra
// request params and whether splash ads are on.
package unnamed;

import com.ss.android.ad.splash.CommonParamsCallBack;

import java.util.Map;

public class SplashAdConfig {
    private final CommonParamsCallBack commonParamsCallBack;
    private final Map<String, String> extraParams;
    private final boolean enabled;

    private SplashAdConfig(SplashAdConfigBuilder builder) {
        this.commonParamsCallBack = builder.commonParamsCallBack;
        this.extraParams = builder.extraParams;
        this.enabled = builder.enabled;
    }

    public CommonParamsCallBack getCommonParamsCallBack() {
        return commonParamsCallBack;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class SplashAdConfigBuilder {
        private CommonParamsCallBack commonParamsCallBack;
        private Map<String, String> extraParams;
        private boolean enabled;

        public SplashAdConfigBuilder setCommonParamsCallBack(CommonParamsCallBack callBack) {
            this.commonParamsCallBack = callBack;
            return this;
        }

        public SplashAdConfigBuilder setExtraParams(Map<String, String> extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public SplashAdConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SplashAdConfig build() {
            return new SplashAdConfig(this);
        }
    }
}
