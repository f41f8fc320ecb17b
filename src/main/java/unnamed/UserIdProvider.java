package unnamed;

import android.content.Context;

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
}
