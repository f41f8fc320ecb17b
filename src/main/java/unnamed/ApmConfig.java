/*
 * Carries the APM start settings from a Builder into a config with final fields: the caller gets a
 * Builder from newBuilder, chains the setters, and build copies the builder's current fields into
 * a new ApmConfig. Unset flags stay false, and unset url lists and dynamic params stay null.
 */
package unnamed;

import com.bytedance.apm.core.IDynamicParams;

import org.json.JSONObject;

import java.util.List;

/**
 * What the APM reporter is started with: which monitors run, the settings, collect and exception
 * hosts, the fixed custom params and the source of the per-report params.
 */
public class ApmConfig {
    public final boolean enableCpu;
    public final boolean enableNetwork;
    public final boolean enableMemory;
    public final List<String> settingsUrls;
    public final List<String> collectUrls;
    public final List<String> exceptionUrls;
    public final JSONObject customParams;
    public final IDynamicParams dynamicParams;

    /**
     * Keeps the builder's list and JSONObject references as they are, so a later change to those
     * objects, or a second build from the same builder, shares them with this config.
     */
    ApmConfig(Builder builder) {
        this.enableCpu = builder.enableCpu;
        this.enableNetwork = builder.enableNetwork;
        this.enableMemory = builder.enableMemory;
        this.settingsUrls = builder.settingsUrls;
        this.collectUrls = builder.collectUrls;
        this.exceptionUrls = builder.exceptionUrls;
        this.customParams = builder.customParams;
        this.dynamicParams = builder.dynamicParams;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        boolean enableCpu;
        boolean enableNetwork;
        boolean enableMemory;
        List<String> settingsUrls;
        List<String> collectUrls;
        List<String> exceptionUrls;
        /**
         * Starts as an empty object, so a config built without setCustomParams never holds null
         * here; passing null to setCustomParams does store null.
         */
        JSONObject customParams = new JSONObject();
        IDynamicParams dynamicParams;

        public Builder setEnableCpu(boolean enable) {
            this.enableCpu = enable;
            return this;
        }

        public Builder setEnableNetwork(boolean enable) {
            this.enableNetwork = enable;
            return this;
        }

        public Builder setEnableMemory(boolean enable) {
            this.enableMemory = enable;
            return this;
        }

        public Builder setSettingsUrls(List<String> urls) {
            this.settingsUrls = urls;
            return this;
        }

        public Builder setCollectUrls(List<String> urls) {
            this.collectUrls = urls;
            return this;
        }

        public Builder setExceptionUrls(List<String> urls) {
            this.exceptionUrls = urls;
            return this;
        }

        public Builder setCustomParams(JSONObject params) {
            this.customParams = params;
            return this;
        }

        public Builder setDynamicParams(IDynamicParams params) {
            this.dynamicParams = params;
            return this;
        }

        /**
         * Can be called more than once; each call takes the builder's fields as they are at that
         * moment.
         */
        public ApmConfig build() {
            return new ApmConfig(this);
        }
    }
}
