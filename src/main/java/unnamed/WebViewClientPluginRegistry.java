package unnamed;

import com.bytedance.sdk.bridge.js.plugin.WebViewClientPlugin;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The WebViewClient plugins that WebViewClientDispatcher hands page events to, in the order they
 * were added.
 */
public final class WebViewClientPluginRegistry {
    public static final WebViewClientPluginRegistry instance = new WebViewClientPluginRegistry();

    public final CopyOnWriteArrayList<WebViewClientPlugin> plugins = new CopyOnWriteArrayList<>();

    public boolean hasPlugins() {
        return !plugins.isEmpty();
    }

    public Iterable<WebViewClientPlugin> getPlugins() {
        return plugins;
    }
}
