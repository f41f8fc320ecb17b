package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Answers a url of an offline package from the package's files, kept under offline/NAME in the
 * app's files directory.
 */
public class OfflineRequestHandler {

    public WebResourceResponse handle(String name, List<Pattern> patterns, String url) {
        Context context = BwEnvironment.getInstance().getContext();
        if (context == null) {
            return null;
        }
        File rootDir = new File(new File(context.getFilesDir(), "offline"), name);
        return new OfflineCache(rootDir, patterns).interceptRequest(null, url);
    }
}
