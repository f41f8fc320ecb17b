/*
 * Supplies a static destroy for a UserData that ignores its argument.
 */
package unnamed;

import com.ttnet.org.chromium.base.UserData;

public final class UserDataDefaults {

    public static void $default$destroy(UserData object) {}
}
