/*
 * Message of type DIGG whose count, duration, user, colour and icon are filled from JSON by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.message.R;

public class DiggMessage extends BaseMessage {


    /**
     * Sets the message type on every instance, including those Gson builds through this no-arg
     * constructor.
     */
    public DiggMessage() {
        type = MessageType.DIGG;
    }
    @SerializedName("digg_count")
    public int diggCount;

    @SerializedName("duration")
    public int duration;

    @SerializedName("user")
    public User user;

    @SerializedName("color")
    public int color;

    @SerializedName("icon")
    public String icon;


    /**
     * Returns the localized resource string when a context is available, and the hard-coded
     * fallback text otherwise.
     */
    public String getDiggText(){
        Context context = ScreenUtils.getContext();
        if (context != null) {
            return context.getResources().getString(R.string.ttlive_live_user_digg);
        }
        return "lit";
    }

    public int getColor(){
        return color;
    }

    public String getIcon(){
        return icon;
    }

    @Override
    public boolean canText() {
        // Only a message that carries a user reports text support.
        return user != null;
    }

    public User getUser() {
        return user;
    }

    /**
     * Returns false when either user is missing; otherwise returns true only when the two ids are
     * equal.
     */
    public boolean isSentBy(IUser thisUser) {
        if (user == null || thisUser == null) {
            return false;
        }
        return thisUser.getId() == user.getId();
    }

    @Override
    public boolean supportDisplayText() {
        // Requires both the base message and its display text to be non-null.
        return getBaseMessage() != null && getBaseMessage().displayText != null;
    }

}
