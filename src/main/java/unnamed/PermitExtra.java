package unnamed;

import com.bytedance.android.live.base.model.Extra;

import java.util.List;

/**
 * The extra of a viewer's link-mic permission check: the anchor's paid seats and the apply's session id.
 */
public class PermitExtra extends Extra {
    public List<SeatInfo> seats;
    public String sessionId;
}
