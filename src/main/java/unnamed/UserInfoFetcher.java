/*
 * Builds a snapshot of the current user's login state as a TerminableAction result. invoke asks
 * the user service's user center whether someone is logged in, copies the user id and sec uid only
 * in that case, and sets isSilent to 1 or 0 from the static silentMode flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.user.IUserCenter;

public class UserInfoFetcher extends TerminableAction<Object, UserInfoFetcher.UserInfo> {
    public static final class UserInfo {
        /**
         * -1 marks an id as unset. Both ids stay -1 when logged out, and invoke never fills
         * shortId, so it always stays -1.
         */
        @SerializedName("user_id")
        public long userId = -1;
        @SerializedName("short_id")
        public long shortId = -1;
        @SerializedName("sec_user_id")
        public String secUid;
        @SerializedName("is_login")
        public boolean isLogin;
        @SerializedName("is_silent")
        public int isSilent;
    }

    @Nullable
    @Override
    public UserInfo invoke(@NonNull Object o, @NonNull ComponentHolder holder) {
        final IUserCenter userCenter = ServiceLocator2.getService(IUserService.class).user();
        final IUser currentUser = userCenter.getCurrentUser();
        final UserInfo info = new UserInfo();

        info.isLogin = userCenter.isLogin();
        if (info.isLogin) {
            info.userId = currentUser.getId();
            info.secUid = currentUser.getSecUid();
        }

        info.isSilent = silentMode ? 1 : 0;

        return info;
    }

    /**
     * Shared by all instances and read on each invoke, so a change applies from the next call.
     */
    public static boolean silentMode = false;
}
