package unnamed;

import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.android.livesdk.browser.offline.IResourceInterceptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Serves the live browser's own resource urls (liveresource://file?path=..., as
 * OfflineResourceManager.buildResourceUrl makes them) from the file at their path.
 */
public final class PrimaryResourceInterceptor implements IResourceInterceptor {
    @Override
    public WebResourceResponse intercept(Uri uri, WebView webView) {
        String path = uri.getQueryParameter("path");
        if (!"liveresource".equals(uri.getScheme()) || path == null) {
            return null;
        }
        File file = new File(path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        try {
            return new WebResourceResponse(type != null ? type : "application/octet-stream", "", new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
