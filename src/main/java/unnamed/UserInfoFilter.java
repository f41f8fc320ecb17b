package unnamed;

import java.util.Map;

/**
 * The log params of a user info: it carries no id, so only its name.
 */
public final class UserInfoFilter extends EventFilter<UserInfo> {
    @Override
    public void filter(Map<String, String> map, UserInfo data) {
        new ParamPutter(map).invoke("user_name", data.screenName);
    }
}
