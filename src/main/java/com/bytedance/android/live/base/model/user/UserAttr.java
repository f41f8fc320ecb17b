package com.bytedance.android.live.base.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * A user's standing in the room they are in.
 */
public class UserAttr {
    @SerializedName("is_admin")
    public boolean isAdmin;

    public boolean isAdmin() {
        return isAdmin;
    }
}
