// Stands in for the account SDK's session user info: the verification it reports, and the name and
// avatar an edit may change before the session takes them (IBDAccount.onUserInfoRefreshed).
package unnamed;

import com.bytedance.sdk.account.api.IBDAccount;

import java.util.Collections;
import java.util.Map;

public class EditableUserInfo implements IBDAccount.UserInfo {
    public String name;
    public String avatarUrl;

    public EditableUserInfo(String name, String avatarUrl) {
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public Map<String, String> getAttributes() {
        return Collections.emptyMap();
    }
}
