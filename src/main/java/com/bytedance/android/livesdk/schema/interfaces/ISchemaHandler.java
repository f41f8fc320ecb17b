/*
 * Handler contract: canHandle tests a URI, and handle acts on it with a Context.
 */
package com.bytedance.android.livesdk.schema.interfaces;

import android.content.Context;
import android.net.Uri;

public interface ISchemaHandler {
    boolean canHandle(Uri uri);

    boolean handle(Context context, Uri uri);
}
