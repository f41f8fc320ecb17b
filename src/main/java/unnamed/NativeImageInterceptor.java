/*
 * Serves image requests from a WebView through the app's own image loading when the native-image
 * setting is on, and declines every other request by returning null. The request path picks the
 * MIME type, and ImageBinder supplies the bytes for the response.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.android.livesdk.browser.offline.IResourceInterceptor;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;

import java.io.InputStream;

public final class NativeImageInterceptor implements IResourceInterceptor {
    @Override
    public WebResourceResponse intercept(Uri uri, WebView webView) {
        // The setting is read on each call, so turning it off affects the next request.
        Boolean enabled = LiveConfigSettingKeys.WEBVIEW_NATIVE_IMAGE_LOADING.getValue();
        if (!enabled.booleanValue()) {
            return null;
        }
        String path = uri.getPath();
        if (path != null) {
            // Pick the MIME type from the image extension found in the path
            String type = "";
            // The checks run in this order: jpg or jpeg, then png, gif, ico. A path that matches
            // png but not jpg or jpeg gets image/png, and a path matching none of the five returns
            // null.
            if (!(!StringSearch.matches(path, "jpg", false, 2, null) && !StringSearch.matches(path, "jpeg", false, 2, null))) {
                type = "image/jpeg";
            } else if (!StringSearch.matches(path, "png", false, 2, null)) {
                if (!StringSearch.matches(path, "gif", false, 2, null)) {
                    if (!StringSearch.matches(path, "ico", false, 2, null)) {
                        return null;
                    }
                    type = "image/x-icon";
                } else {
                    type = "image/gif";
                }
            } else {
                type = "image/png";
            }
            InputStream stream = ImageBinder.openImageStream(uri);
            // An empty string is passed as the encoding, and a null stream from ImageBinder also
            // gives null.
            return stream != null ? new WebResourceResponse(type, "", stream) : null;
        }
        return null;
    }
}
