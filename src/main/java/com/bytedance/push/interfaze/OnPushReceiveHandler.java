/*
 * Declares hooks that build a notification from a push body and an optional bitmap, and that
 * handle pass-through push messages with a boolean result.
 */
package com.bytedance.push.interfaze;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.push.PushBody;

import org.json.JSONException;

public interface OnPushReceiveHandler {
    Notification buildNotification(Context context, int pushType, PushBody pushBody, Bitmap bitmap);

    boolean onReceivePassThoughMsg(Context context, int pushType, PushBody pushBody) throws JSONException;
}
