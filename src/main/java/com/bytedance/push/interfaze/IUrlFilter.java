package com.bytedance.push.interfaze;

import android.content.Context;

/**
 * Rewrites the urls the push service requests.
 */
public interface IUrlFilter {
    String filterUrl(Context context, String url);
}
