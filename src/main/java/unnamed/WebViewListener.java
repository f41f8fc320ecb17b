package unnamed;

/**
 * Told by CallbackWebViewClient of each resource the WebView loads and asked whether it takes over
 * a URL.
 */
public interface WebViewListener {
    void onResourceLoad(String url);

    boolean shouldOverrideUrl(String url);
}
