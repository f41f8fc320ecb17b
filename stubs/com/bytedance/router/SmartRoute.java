// Stands in for the router SDK's route builder (com.bytedance.router), which no registry serves.
package com.bytedance.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A link to open: buildIntent gives the Intent of its route, or null when no route matches. */
public class SmartRoute {
    private final Context mContext;
    private final String mUrl;
    private int mFlags;

    SmartRoute(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    public SmartRoute addFlags(int flags) {
        mFlags |= flags;
        return this;
    }

    public Intent buildIntent() {
        if (mUrl == null) {
            return null;
        }
        String url = mUrl;
        if (url.startsWith("//") && SmartRouter.scheme() != null) {
            url = SmartRouter.scheme() + ":" + url;
        }
        Uri uri = Uri.parse(url);
        Class<?> target = SmartRouter.findRoute(mContext, uri);
        if (target == null) {
            return null;
        }
        Intent intent = new Intent(mContext, target);
        intent.setData(uri);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        }
        if (mFlags != 0) {
            intent.addFlags(mFlags);
        }
        return intent;
    }
}
