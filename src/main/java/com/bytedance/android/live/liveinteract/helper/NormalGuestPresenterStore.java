/*
 * Keeps a list of guest presenters, one per linked user, in step with a LinkUserInfoCenter whose
 * events arrive only after registerCallback has added this store as a listener. getOrCreateGuest
 * finds a guest by user id or secUid, or creates one, using whatever WaitingUser the center holds.
 * Later events update guests with online user data, tickets and a connection state, or drop them
 * when the user leaves. Waiting list changes are not stored; only their size goes to the Callback
 * given at construction, and unregisterCallback stops further updates.
 */
package com.bytedance.android.live.liveinteract.helper;

import android.text.TextUtils;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuestPresenter;
import unnamed.NormalGuestPresenter;
import unnamed.WaitingUser;

public class NormalGuestPresenterStore implements LinkUserInfoCenter.Callback {
    /**
     * Guests are kept in creation order and lookups return the first match, so the earliest guest
     * wins if two share an id or secUid.
     */
    public List<GuestPresenter> guests = new ArrayList<>();
    public Callback callback;

    public LinkUserInfoCenter userInfoCenter;
    public Room room;

    public interface Callback {
        void onWaitingCountChanged(int count);
    }

    public NormalGuestPresenterStore(Room room, LinkUserInfoCenter userInfoCenter, Callback callback) {
        this.room = room;
        this.callback = callback;
        this.userInfoCenter = userInfoCenter;
    }

    public void registerCallback() {
        userInfoCenter.addCallback(this);
    }

    public void unregisterCallback() {
        userInfoCenter.removeCallback(this);
    }

    public final GuestPresenter createGuest(long userId, String secUid, WaitingUser user) {
        GuestPresenter guest = new NormalGuestPresenter(room, userId, secUid, user);
        guests.add(guest);
        return guest;
    }

    public GuestPresenter getOrCreateGuest(long userId, String secUid) {
        WaitingUser user = userInfoCenter.findUser(userId, secUid);
        // If the center has no matching user, a user list request is made, but the guest is still
        // created or updated with a null user; onOnlineListChanged can fill it in later.
        if (user == null) {
            userInfoCenter.requestUserList(false);
        }
        GuestPresenter guest = findGuest(userId, secUid);
        if (guest == null) {
            guest = createGuest(userId, secUid, user);
        } else {
            // An existing guest's user is overwritten, even with null when the center lookup
            // failed.
            guest.setUser(user);
        }
        return guest;
    }

    public GuestPresenter findGuest(long userId, String secUid) {
        for (GuestPresenter guest : guests) {
            // A non-positive userId never matches by id, so the lookup falls back to secUid.
            // An empty secUid never matches by secUid.
            if ((userId > 0 && guest.getUserId() == userId)
                    || (!TextUtils.isEmpty(secUid) && TextUtils.equals(guest.getSecUid(), secUid))) {
                return guest;
            }
        }
        return null;
    }

    @Override
    public void onOnlineListChanged(List<WaitingUser> users) {
        // The passed list is not read; each guest is looked up in the center by its own id and
        // secUid, and a guest with no online match keeps its current user.
        for (GuestPresenter guest : guests) {
            WaitingUser user = userInfoCenter.findOnlineUser(guest.getUserId(), guest.getSecUid());
            if (user == null) {
                continue;
            }
            guest.setUser(user);
        }
    }

    @Override
    public void onTicketUpdated(long userId, long ticket) {
        // Only the id is matched here, so a non-positive id is dropped, and only the first guest
        // with that id gets the ticket.
        if (userId <= 0) {
            return;
        }
        for (GuestPresenter guest : guests) {
            if (guest.getUserId() == userId) {
                guest.setTicket(ticket);
                break;
            }
        }
    }

    @Override
    public void onUserLeaved(long userId, String secUid) {
        for (GuestPresenter guest : guests) {
            if ((userId > 0 && guest.getUserId() == userId)
                    || (!TextUtils.isEmpty(secUid) && TextUtils.equals(guest.getSecUid(), secUid))) {
                guests.remove(guest);
                // Breaking right after the removal ends the for-each loop before its iterator
                // advances, which on an ArrayList would otherwise throw
                // ConcurrentModificationException.
                break;
            }
        }
    }

    @Override
    public void onUserStateChanged(long userId, String secUid, boolean connected) {
        GuestPresenter guest = findGuest(userId, secUid);
        if (guest != null) {
            // A connected user gets state 0 and a disconnected one gets 1; an unknown user is
            // ignored.
            guest.setState(!connected ? 1 : 0);
        }
    }

    @Override
    public void onWaitingListChanged(List<WaitingUser> users) {
        // Only the count is forwarded; for example, a list of 3 users gives
        // onWaitingCountChanged(3).
        callback.onWaitingCountChanged(users.size());
    }
}
