/*
 * Result callback for fetching a Room: the Room on success, no details on failure.
 */
package com.bytedance.android.livesdkapi.service;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

public interface IFetchRoomInfoCallback {
    void onSuccess(Room room);

    void onFailed();
}
