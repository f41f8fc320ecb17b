/*
 * Lets a hook inspect a URL with a Context and return a boolean verdict.
 */
package com.bytedance.android.livesdk.feed;

import android.content.Context;

public interface ISchemaHook {
    boolean hookSchema(Context context, String url);
}
