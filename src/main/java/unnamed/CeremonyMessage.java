package unnamed;

import java.util.List;

public class CeremonyMessage extends BaseMessage {

    @zx8("items")
    public List<CeremonyItem> items;

    @zx8("max_push_delay_time")
    public long maxPushDelayTime;

    public CeremonyMessage() {
        // Every instance reports CEREMONY_MESSAGE from construction onward.
        this.type = MessageType.CEREMONY_MESSAGE;
    }

}
