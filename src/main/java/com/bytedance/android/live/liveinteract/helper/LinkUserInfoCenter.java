package com.bytedance.android.live.liveinteract.helper;

import android.text.TextUtils;

import com.bytedance.android.livesdk.chatroom.api.LinkApi;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppLogger;
import unnamed.ServiceLocator;
import unnamed.WaitingListApi;
import unnamed.WaitingUser;

/**
 * The users of the room's in-room link-mic: those waiting for the anchor (link status 1) and those
 * linked, online (2), as the live server's list gives them. A request fetches the whole list and
 * tells the callbacks both parts.
 */
public class LinkUserInfoCenter {
    public final Room room;
    public final List<Callback> callbacks = new ArrayList<>();
    public List<WaitingUser> waitingUsers = new ArrayList<>();
    public List<WaitingUser> onlineUsers = new ArrayList<>();

    public interface Callback {
        void onOnlineListChanged(List<WaitingUser> users);

        void onTicketUpdated(long userId, long ticket);

        void onUserLeaved(long userId, String secUid);

        void onUserStateChanged(long userId, String secUid, boolean connected);

        void onWaitingListChanged(List<WaitingUser> users);
    }

    public LinkUserInfoCenter(Room room) {
        this.room = room;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * A waiting or linked user, by id (when positive) or by the second key, which callers give as the
     * user's sec uid or the user's interact id in the link's channel.
     */
    public WaitingUser findUser(long userId, String key) {
        WaitingUser user = find(onlineUsers, userId, key);
        return user != null ? user : find(waitingUsers, userId, key);
    }

    public WaitingUser findOnlineUser(long userId, String key) {
        return find(onlineUsers, userId, key);
    }

    private static WaitingUser find(List<WaitingUser> users, long userId, String key) {
        for (WaitingUser user : users) {
            if (user.getUser() == null) {
                continue;
            }
            if ((userId > 0 && user.getUser().getId() == userId) || (key != null
                    && (TextUtils.equals(user.getUser().getSecUid(), key) || TextUtils.equals(user.interactId, key)))) {
                return user;
            }
        }
        return null;
    }

    /**
     * Fetches the room's list; the flag is the caller's (false: a lookup found no user), each request
     * fetches the whole list.
     */
    public void requestUserList(boolean force) {
        WaitingListApi.getWaitingList(ServiceLocator.getInstance().getService(LinkApi.class), room.getId(), 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<WaitingUser> waiting = new ArrayList<>();
                    List<WaitingUser> online = new ArrayList<>();
                    if (response.data != null) {
                        for (WaitingUser user : response.data) {
                            (user.linkStatus == 2 ? online : waiting).add(user);
                        }
                    }
                    waitingUsers = waiting;
                    onlineUsers = online;
                    for (Callback callback : new ArrayList<>(callbacks)) {
                        callback.onWaitingListChanged(waiting);
                        callback.onOnlineListChanged(online);
                    }
                }, throwable -> AppLogger.log(6, "LinkUserInfoCenter", throwable.getStackTrace()));
    }
}
