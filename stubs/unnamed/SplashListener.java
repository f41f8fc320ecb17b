// Stands in for the splash SDK's click listener info (not rebuilt): the app-open extra the host's click
// handler reads, made by its Builder.
package unnamed;

public class SplashListener {
    public final String appOpenExtra;

    public SplashListener(String appOpenExtra) {
        this.appOpenExtra = appOpenExtra;
    }

    public static class Builder {
        private String appOpenExtra;

        public Builder setAppOpenExtra(String appOpenExtra) {
            this.appOpenExtra = appOpenExtra;
            return this;
        }

        public SplashListener build() {
            return new SplashListener(appOpenExtra);
        }
    }
}
