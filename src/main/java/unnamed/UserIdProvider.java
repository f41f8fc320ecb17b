package unnamed;

import android.content.Context;

import com.bytedance.android.live.user.IUserService;

/**
 * What the gift panel shows about the user after a send.
 */
public class UserIdProvider {
    /**
     * The notice shown after a gift is sent; the gift list carries no notice text, so there is
     * nothing to show.
     */
    public static void showGiftNotice(Context context, long giftId) {
    }

    /**
     * The signed-in user's id (0 when signed out); the panel preselects an item of that id.
     */
    public static long getUserId(Context context) {
        return ServiceLocator2.getService(IUserService.class).user().getCurrentUserId();
    }
}
