/*
 * Declares a live service that accepts a URI or schema string and returns a boolean result for it,
 * and also opens rooms, posts report reasons and shows user profiles; getHandler returns the
 * ISchemaHandler for a URI.
 */
package com.bytedance.android.livesdk.schema.interfaces;

import android.content.Context;
import android.net.Uri;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

import java.util.Map;

public interface ILiveActionHandler extends IService {
    boolean canHandle(Uri uri);

    ISchemaHandler getHandler(Uri uri);

    boolean handle(Context context, Uri uri);

    boolean handle(Context context, String schema);

    boolean handleWithoutHost(Context context, String schema);

    boolean openRoom(Context context, EnterRoomConfig enterRoomConfig);

    void postReportReason(long roomId, long userId, long reasonId, String reason);

    boolean showUserProfile(long userId);

    /**
     * Overload that carries a source string and a string-to-string extras map along with the user
     * id.
     */
    boolean showUserProfile(long userId, String source, Map<String, String> extras);
}
