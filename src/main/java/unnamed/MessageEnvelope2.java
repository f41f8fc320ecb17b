/*
 * Gson-mapped pair of a push message and the time it was received.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MessageEnvelope2 {
    @SerializedName("message_model")
    public PushMessage messageModel;
    @SerializedName("message_receive_time")
    public long messageReceiveTime;
}
