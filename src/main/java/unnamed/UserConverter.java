/*
 * Builds a User from AccountInfo, returning null for null input. The same avatar URL feeds all
 * three avatar sizes, and the user id is stored both as a number and as its decimal string.
 */
package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;

public final class UserConverter {
    public static final IUser toUser(AccountInfo accountInfo) {
        if (accountInfo == null) {
            return null;
        }
        User user = new User();
        user.setNickName(accountInfo.getNickName());
        user.setAvatarThumb(ImageModel.genBy(accountInfo.getAvatarUrl()));
        user.setAvatarMedium(ImageModel.genBy(accountInfo.getAvatarUrl()));
        user.setAvatarLarge(ImageModel.genBy(accountInfo.getAvatarUrl()));
        user.setIdStr(String.valueOf(accountInfo.getUserId()));
        user.setId(accountInfo.getUserId());
        user.setSecUid(accountInfo.getSecUid());
        return user;
    }
}
