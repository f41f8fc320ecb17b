/*
 * Holds a user's follow counts and follow and push statuses as Gson reads them. Only followStatus
 * can be set afterwards, which User.setFollowStatus uses after a follow or unfollow.
 */
package com.bytedance.android.live.base.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * Follow counts of a user and whether the current user follows them (followStatus 0 = not).
 */
public class FollowInfo {
    @SerializedName("following_count")
    public long followingCount;
    @SerializedName("follower_count")
    public long followerCount;
    @SerializedName("follow_status")
    public long followStatus;
    @SerializedName("push_status")
    public long pushStatus;

    public long getFollowerCount() {
        return followerCount;
    }

    public long getFollowStatus() {
        return followStatus;
    }

    /**
     * The counts do not change with it, so followerCount can disagree with a new status.
     */
    public void setFollowStatus(long followStatus) {
        this.followStatus = followStatus;
    }

    public long getPushStatus() {
        return pushStatus;
    }
}
