/*
 * Adapts the API 26 media browser subscription callbacks to a compat ChildrenCallback.
 * wrapChildrenCallback builds a ChildrenCallbackWrapper, and the wrapper's platform callbacks pass
 * the options bundle through MediaSessionCompat.a before forwarding to the wrapped callback.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(26)
public class MediaBrowserCompatApi26 {
    public interface ChildrenCallback extends MediaBrowserCompatApi21.SubscriptionCallback {
        void onChildrenReceived(@NonNull String parentId, List<?> children, @NonNull Bundle options);

        void onErrorReceived(@NonNull String parentId, @NonNull Bundle options);
    }

    /**
     * The wrapper is returned as Object, so a caller must cast it to the platform subscription
     * callback type it extends before registering it.
     */
    public static Object wrapChildrenCallback(ChildrenCallback callback) {
        return new ChildrenCallbackWrapper<ChildrenCallback>(callback);
    }

    public static class ChildrenCallbackWrapper<T extends ChildrenCallback> extends MediaBrowserCompatApi21.SubscriptionCallbackProxy<T> {
        public ChildrenCallbackWrapper(T callback) {
            super(callback);
        }

        @Override
        public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children, @NonNull Bundle options) {
            // The cast that follows matches the bound on T, which requires a ChildrenCallback, and
            // the children are passed on as the platform MediaItem list without conversion.
            MediaSessionCompat.a(options);
            ((ChildrenCallback) subscriptionCallback).onChildrenReceived(parentId, children, options);
        }

        @Override
        public void onError(@NonNull String parentId, @NonNull Bundle options) {
            // Errors follow the same order as loaded children: options go through the same call
            // first, then parentId and options reach the wrapped callback.
            MediaSessionCompat.a(options);
            ((ChildrenCallback) subscriptionCallback).onErrorReceived(parentId, options);
        }
    }
}
