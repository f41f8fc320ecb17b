package unnamed;

import com.bytedance.android.live.base.model.user.User;

public class UserUtils {
    /**
     * The name a user is shown by: the nick name, null for no user.
     */
    public static String getDisplayName(User user) {
        return user == null ? null : user.getNickName();
    }
}
