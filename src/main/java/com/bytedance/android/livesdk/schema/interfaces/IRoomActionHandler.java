/*
 * Adds room entry, driven by an EnterRoomConfig and returning a boolean, to the URI-based schema
 * handler contract.
 */
package com.bytedance.android.livesdk.schema.interfaces;

import android.content.Context;

import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

public interface IRoomActionHandler extends ISchemaHandler {
    boolean handleEnterRoom(Context context, EnterRoomConfig enterRoomConfig);
}
