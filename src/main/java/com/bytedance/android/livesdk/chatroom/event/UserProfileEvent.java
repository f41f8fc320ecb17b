package com.bytedance.android.livesdk.chatroom.event;

import com.bytedance.android.live.base.model.user.User;

import java.util.Map;

/**
 * Asks the room to show a user's profile card: the user (or only the id), where the tap came
 * from, and the rank the user was shown with.
 */
public class UserProfileEvent {
    public long userId;
    public User user;
    public String mSource;
    public Map<String, String> mRankInfo;
    public String clickUserPosition;
    public boolean needReplacePosition;

    public UserProfileEvent(long userId) {
        this.userId = userId;
    }

    public UserProfileEvent(long userId, String source) {
        this.userId = userId;
        this.mSource = source;
    }

    public UserProfileEvent(User user) {
        this.user = user;
        this.userId = user != null ? user.getId() : 0;
    }

    public UserProfileEvent(User user, String source) {
        this(user);
        this.mSource = source;
    }

    public void setClickUserPosition(String clickUserPosition) {
        this.clickUserPosition = clickUserPosition;
    }

    public void setNeedReplacePosition(boolean needReplacePosition) {
        this.needReplacePosition = needReplacePosition;
    }
}
