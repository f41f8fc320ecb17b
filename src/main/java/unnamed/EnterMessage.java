package unnamed;

import com.bytedance.android.live.base.model.ImageModel;

/**
 * A user entering the room, as the entry effects show it: who, at which level, the avatar and
 * honor icon, and for a special entry the user's title and badge; a silent one shows no badge.
 */
public class EnterMessage {
    public long userId;
    public String userName;
    public int level;
    public ImageModel avatar;
    public ImageModel honorImage;
    public EnterUserInfo userInfo;
    public boolean silent;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getLevel() {
        return level;
    }

    public ImageModel getAvatar() {
        return avatar;
    }

    /**
     * The avatar, as the standard banner loads it.
     */
    public ImageModel getAvatarImage() {
        return avatar;
    }

    public ImageModel getHonorImage() {
        return honorImage;
    }

    public EnterUserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isSilent() {
        return silent;
    }
}
