package unnamed;

import com.bytedance.android.live.base.model.user.IUser;

/**
 * A login state change: isLogin tells whether the user is now logged in, user who it is.
 */
public class LoginEvent {

    public boolean isLogin;

    public IUser user;
}
