/*
 * Shows a fixed list of live rooms given by id, as a paged room list that other code reads by
 * position. The constructor copies the ids, watches the lifecycle and asks the room API for all
 * rooms in one request. When the answer arrives on the main thread, every requested id must be
 * present; only then are the rooms kept and one enter-room config is built per room, in id order.
 * Until then, getRoomArgs builds configs from the ids alone, and onDestroy cancels the request
 * when the lifecycle ends.
 */
package com.bytedance.android.livesdk.list;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ApiManager;
import unnamed.ApiResponse;
import unnamed.AppLogger;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.RoomConfigFactory;
import unnamed.RoomListBase;
import unnamed.RxSchedulers;

public class MultiRoomIdListProvider extends RoomListBase implements LifecycleObserver {
    /**
     * Room ids in display order; size, indexOf and the fallback configs in getRoomArgs all read
     * this list.
     */
    public List<Long> roomIds = new ArrayList<>();
    /**
     * One config per loaded room, at the same index as its id in roomIds; empty until a complete
     * answer has arrived.
     */
    public final List<EnterRoomConfig> roomConfigs = new ArrayList<>();
    public List<Room> rooms;
    public List<Room> pendingRooms = new ArrayList<>();
    public Disposable roomInfoDisposable;
    public EnterRoomConfig enterRoomConfig;

    public MultiRoomIdListProvider(Lifecycle lifecycle, long[] roomIds, EnterRoomConfig enterRoomConfig) {
        this.enterRoomConfig = enterRoomConfig;
        // A null array leaves the list empty and skips the request below.
        for (int i = 0; roomIds != null && i < roomIds.length; i++) {
            this.roomIds.add(Long.valueOf(roomIds[i]));
        }
        lifecycle.addObserver(this);
        if (roomIds != null){
            roomInfoDisposable = ApiManager.getRoomApi()
                    .getMultipleRoomInfo(roomIds)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(this::onRoomInfoLoaded, th -> AppLogger.e("MultiRoomIdListProvider", th));
        }
    }

    /**
     * Any missing id drops the whole answer, so configs are never built for only part of the list.
     */
    private void onRoomInfoLoaded(ApiResponse<Map<String, Room>> response) throws Exception {
        if (response == null || response.data == null) {
            return;
        }
        Map<String, Room> roomMap = response.data;
        List<Room> rooms = new ArrayList<>();
        boolean hasError = false;
        String requestId = "";
        String logPb;
        if (enterRoomConfig != null) {
            EnterRoomConfig.LogData logData = enterRoomConfig.logData;
            requestId = logData.requestId;
            logPb = logData.logPb;
            if (TextUtils.isEmpty(requestId)) {
                requestId = enterRoomConfig.logData.requestId;
            }
            if (TextUtils.isEmpty(logPb)) {
                logPb = enterRoomConfig.logData.logPb;
            }
        } else {
            logPb = "";
        }

        // Rooms are looked up by the id's decimal string, so the result follows roomIds order; a
        // repeated id adds the same Room twice.
        for (Long requestedId : roomIds) {
            if (requestedId == null || !roomMap.containsKey(String.valueOf(requestedId))) {
                hasError = true;
                break;
            }
            rooms.add(roomMap.get(String.valueOf(requestedId)));
        }
        for (Room room : rooms) {
            room.setLog_pb(logPb);
            room.setRequestId(requestId);
        }

        if (!hasError) {
            this.rooms = new ArrayList<>(rooms);
            refreshRoomConfigs(this.rooms);
        }
    }

    @Override
    public List<Room> getRooms() {
        return pendingRooms;
    }

    @NonNull
    @Override
    public List<Room> getRoomList() {
        return new ArrayList<>();
    }

    /**
     * Counts ids, not loaded rooms, so the size is known before the request returns.
     */
    @Override
    public int size() {
        return roomIds.size();
    }

    /**
     * Removes only the first matching id, and its config when configs are loaded.
     */
    @Override
    public void removeRoomById(long id) {
        // The index walks in step with the ids, which works because refreshRoomConfigs builds
        // configs in the same order as roomIds.
        Iterator<Long> ids = roomIds.iterator();
        int index = 0;
        while (ids.hasNext()) {
            // The Long is unboxed here, so ids compare by value.
            if (ids.next() == id) {
                ids.remove();
                if (index < roomConfigs.size()) {
                    roomConfigs.remove(index);
                }
                break;
            }
            index++;
        }
    }

    @Override
    public void selectRoom(int position) {

    }

    @Nullable
    @Override
    public Room getRoom(int position) {
        return null;
    }

    @Override
    public EnterRoomConfig getRoomArgs(int position) {
        // Before the configs load, or past their end, a config is made from the id at that
        // position instead.
        if (CollectionUtils3.isNullOrEmpty(roomConfigs) || roomConfigs.size() <= position) {
            EnterRoomConfig enterRoomConfig = new EnterRoomConfig();
            // The entry config is reused only for its own room; for example with ids [11, 22] and
            // an entry config for room 22, position 1 returns that config and position 0 returns a
            // new one for room 11.
            if (this.enterRoomConfig != null && this.enterRoomConfig.roomsData.roomId > 0 && position >= 0 && position < this.roomIds.size() && this.enterRoomConfig.roomsData.roomId == this.roomIds.get(position)) {
                enterRoomConfig = this.enterRoomConfig;
            }
            // An out-of-range position returns the config without setting a room id.
            if (position >= 0 && position < this.roomIds.size()) {
                long roomId = this.roomIds.get(position);
                enterRoomConfig.roomsData.roomId = roomId;
            }
            return enterRoomConfig;
        } else {
            return this.roomConfigs.get(position);
        }
    }

    @Override
    public int indexOf(EnterRoomConfig enterRoomConfig) {
        long currentRoomId = enterRoomConfig.roomsData.roomId;
        // The long is boxed to a Long, so the match is by value; an unknown room gives -1.
        return roomIds.indexOf(currentRoomId);
    }

    public final void refreshRoomConfigs(List<Room> roomList) {
        // Clearing first means a null or empty list leaves no configs, so getRoomArgs falls back
        // to the ids.
        roomConfigs.clear();
        if (CollectionUtils.isNullOrEmpty(roomList)) {
            return;
        }

        for (Room room : roomList) {
            roomConfigs.add(RoomConfigFactory.create(room));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Disposing stops onRoomInfoLoaded from running after the owner is destroyed; the field is
        // cleared so a second call does nothing.
        if (roomInfoDisposable != null) {
            roomInfoDisposable.dispose();
            roomInfoDisposable = null;
        }
    }

}
