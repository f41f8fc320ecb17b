package unnamed;

import com.bytedance.android.live.base.model.user.User;

/**
 * Asks the gift panel to open ("cmd_send_gift"): on which tab, for which receiving user, and from
 * where it was asked.
 */
public class GiftSendCommand {
    public int tabType;
    public User user;
    public String source;
}
