// Stands in for the payment SDK's config holder (not rebuilt): the config it was set up with, its test
// (boe) environment's url and tag; nothing sets one up here, so there is none.
package unnamed;

public final class IapConfigHolder {
    private static volatile Config config;

    public static Config getConfig() {
        return config;
    }

    public static class Config {
        public String boeUrl;
        public String boeTag;

        public String getBoeUrl() {
            return boeUrl;
        }

        public String getBoeTag() {
            return boeTag;
        }
    }
}
