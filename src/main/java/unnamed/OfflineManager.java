package unnamed;

import android.webkit.WebResourceResponse;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The offline package of one name: while enabled, a url that one of its patterns matches is
 * handed to the request handler; anything else gets null (the network).
 */
public class OfflineManager {
    public final String name;
    public List<Pattern> patterns;
    public OfflineRequestHandler requestHandler;
    public boolean enabled;

    public OfflineManager(String name) {
        this.name = name;
    }

    public static OfflineManager create(String name) {
        return new OfflineManager(name);
    }

    public void setPatterns(List<Pattern> patterns) {
        this.patterns = patterns;
    }

    public void setRequestHandler(OfflineRequestHandler requestHandler) {
        this.requestHandler = requestHandler;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public WebResourceResponse shouldInterceptRequest(String url) {
        if (!enabled || requestHandler == null || patterns == null) {
            return null;
        }
        for (Pattern pattern : patterns) {
            if (pattern.matcher(url).lookingAt()) {
                return requestHandler.handle(name, patterns, url);
            }
        }
        return null;
    }
}
