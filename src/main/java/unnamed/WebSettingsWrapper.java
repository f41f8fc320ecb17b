package unnamed;

import android.webkit.WebSettings;

/**
 * The container's view of its inner WebView's settings.
 */
public class WebSettingsWrapper {
    public final WebSettings settings;

    public WebSettingsWrapper(WebSettings settings) {
        this.settings = settings;
    }
}
