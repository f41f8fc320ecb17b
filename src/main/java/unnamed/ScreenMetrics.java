package unnamed;

/**
 * Sizes of the splash ad screen.
 */
public final class ScreenMetrics {

    /**
     * The bottom banner's height as the host's UI configuration gives it.
     */
    public static int getBannerHeight() {
        return SplashAdSettings.bottomBannerHeight;
    }
}
