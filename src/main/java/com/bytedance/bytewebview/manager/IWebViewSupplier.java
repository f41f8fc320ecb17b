/*
 * Hands out and takes back WebViews on the UI thread. get is marked non-null, recycle accepts
 * null, and resize takes a new size without a thread annotation.
 */
package com.bytedance.bytewebview.manager;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public interface IWebViewSupplier {
    @NonNull
    @UiThread
    WebView get(Context context);

    @UiThread
    void recycle(@Nullable WebView webView);

    void resize(int newSize);
}
