package unnamed;

import com.bytedance.android.live.base.model.user.NobleLevelInfo;
import com.bytedance.android.live.base.model.user.User;

/**
 * Makes the special entry message of a member message: the user's name, avatar and honor icon,
 * and, for a noble, the noble title and badge. A message without a user makes none.
 */
public class NobleEnterConverter {

    public static NobleEnterMessage convert(UserEnterMessage userEnterMessage) {
        User user = userEnterMessage.getUser();
        if (user == null) {
            return null;
        }
        NobleEnterMessage message = new NobleEnterMessage();
        message.userId = user.getId();
        message.userName = user.getNickName();
        message.avatar = user.getAvatarThumb();
        if (user.getUserHonor() != null) {
            message.honorImage = user.getUserHonor().getNewLiveIcon();
        }
        NobleLevelInfo noble = user.getNobleLevelInfo();
        if (noble != null) {
            message.userInfo = new EnterUserInfo();
            message.userInfo.titleInfo = noble.title;
            message.userInfo.badgeImage = noble.badgeIcon;
        }
        return message;
    }
}
