package unnamed;

/**
 * Settings configuration known only once the app runs: the app version the fetched settings
 * belong to. Settings fetched for another version are fetched again.
 */
public class SettingsLazyConfig {
    private final String mVersion;

    private SettingsLazyConfig(Builder builder) {
        mVersion = builder.version;
    }

    public String getVersion() {
        return mVersion;
    }

    public static class Builder {
        private String version = "";

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public SettingsLazyConfig build() {
            return new SettingsLazyConfig(this);
        }
    }
}
