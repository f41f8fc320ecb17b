/*
 * Creates one WebView from a context and a type string, also taking a pool flag, a Bundle of
 * parameters and an IPreloadCallback.
 */
package com.bytedance.bytewebview.precreate;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.bytedance.bytewebview.template.IPreloadCallback;

public interface IWebViewTypeFactory {
    WebView create(Context context, String type, boolean usePool, Bundle immediatelyParam, IPreloadCallback immediatelyCallback);
}
