package com.bytedance.common.webview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.bytewebview.InnerWebView;

/**
 * The app's H5 WebView: the container's InnerWebView, with its stat info and hooks.
 */
public class ByteWebView extends InnerWebView {

    public ByteWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
