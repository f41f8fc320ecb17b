/*
 * Keeps one room per channel through weak references, so the map does not keep rooms alive.
 */
package com.ss.video.rtc.oner.eduengine;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RtcRoomManager {

    /**
     * EduRtcEngine iterates this on the caller's thread while its worker task adds rooms, which a
     * ConcurrentHashMap allows without ConcurrentModificationException.
     */
    private ConcurrentHashMap<String, WeakReference<OnerRtcRoom>> mRoomMap = new ConcurrentHashMap<>();

    public void add(String channel, OnerRtcRoom room) {

        // A live room already under this channel is destroyed before being replaced; a collected
        // one is simply overwritten.
        WeakReference<OnerRtcRoom> olderRoomRef = mRoomMap.get(channel);

        if (olderRoomRef != null) {
            OnerRtcRoom olderRoom = olderRoomRef.get();
            if (olderRoom != null) {
                olderRoom.destroy();
            }
        }

        WeakReference<OnerRtcRoom> roomActivity = new WeakReference<>(room);

        mRoomMap.put(channel, roomActivity);
    }

    public void remove(String channel){
        // Drops the entry without destroying the room.
        mRoomMap.remove(channel);
    }

    public void clearAll(){

        // Only rooms still reachable are destroyed, then every entry is removed.
        for(WeakReference<OnerRtcRoom> room : mRoomMap.values()){
            if(room != null){
                OnerRtcRoom rtcRoom = room.get();
                if(rtcRoom != null){
                    rtcRoom.destroy();
                }
            }
        }
        mRoomMap.clear();
    }

    public OnerRtcRoom get(String channel) {

        // Null both for an unknown channel and for a room that has been garbage collected.
        WeakReference<OnerRtcRoom> weakRoomActivity = mRoomMap.get(channel);
        if (weakRoomActivity == null) {
            return null;
        }
        return weakRoomActivity.get();
    }

    public Set<String> keySet(){
        // A live view of the keys rather than a copy.
        return mRoomMap.keySet();
    }
}
