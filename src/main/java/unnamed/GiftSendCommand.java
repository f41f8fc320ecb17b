package unnamed;

import com.bytedance.android.live.base.model.user.User;

/**
 * Asks the gift panel to open ("cmd_send_gift"): on which tab, and for which receiving user.
 */
public class GiftSendCommand {
    public int tabType;
    public User user;
}
