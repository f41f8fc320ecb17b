/*
 * A message mapped from JSON that holds a list of items and a maximum push delay; the constructor
 * sets its message type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CeremonyMessage extends BaseMessage {

    @SerializedName("items")
    public List<CeremonyItem> items;

    @SerializedName("max_push_delay_time")
    public long maxPushDelayTime;

    public CeremonyMessage() {
        this.type = MessageType.CEREMONY_MESSAGE;
    }

}
