package com.bytedance.push.interfaze;

import android.content.Context;

import com.bytedance.push.PushBody;

import org.json.JSONObject;

/**
 * Called when the user taps a push notification; the answer is logged with the click.
 */
public interface OnPushClickListener {
    JSONObject onClickPush(Context context, int type, PushBody pushBody);
}
