/*
 * Wraps another loader of the same interface: both methods forward to the delegate, then, when a
 * listener was given, pass it the key and the delegate's result before returning that result
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class CachingBitmapLoader implements com.bytedance.sdk.component.d.p {

    public final com.bytedance.sdk.component.d.p delegate;
    public final com.bytedance.sdk.component.d.c.a.c listener;

    /**
     * With no listener, both methods only forward to the delegate.
     */
    public CachingBitmapLoader(com.bytedance.sdk.component.d.p delegate) {
        this(delegate, null);
    }

    public CachingBitmapLoader(com.bytedance.sdk.component.d.p delegate, com.bytedance.sdk.component.d.c.a.c listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override @Nullable
    public Bitmap a(String cacheKey) {
        // The listener receives the delegate's result, which may be null.
        Bitmap bitmap = delegate.a(cacheKey);
        if (listener != null) {
            listener.b(cacheKey, bitmap);
        }
        return bitmap;
    }

    @Override @Nullable
    public boolean a(String cacheKey, Bitmap bitmap) {
        boolean store = delegate.a(cacheKey, bitmap);
        if (listener != null) {
            listener.a(cacheKey, store);
        }
        return store;
    }
}
