/*
 * Service contract for opening the fan-club entrance dialog and the join dialog for a room; the
 * meaning of the b1, b2 and str arguments is set by the implementation.
 */
package com.bytedance.android.live.fans;

import android.content.Context;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.Map;

public interface IFansService extends IService {

    void showFansEntranceDialog(Context context, Room room, boolean b1, boolean b2);

    void showJoinFansDialog(Context context, Room room, String anchorNickname, String str, boolean b1, Map<String, String> dataEntry);
}
