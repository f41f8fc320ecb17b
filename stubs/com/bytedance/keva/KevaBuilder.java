// Stand-in for the Keva SDK's KevaBuilder: takes the context the repos are opened with.
package com.bytedance.keva;

import android.content.Context;

public class KevaBuilder {
    private static final KevaBuilder sInstance = new KevaBuilder();

    private volatile Context mContext;

    public static KevaBuilder getInstance() {
        return sInstance;
    }

    public KevaBuilder setContext(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    Context getContext() {
        return mContext;
    }
}
