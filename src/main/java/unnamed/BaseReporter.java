package unnamed;

import org.json.JSONObject;

/**
 * Base of the link-mic monitors: the parameters every event carries (the anchor's room and link), a link
 * message's, an error's, and one extra value.
 */
public class BaseReporter {
    public void addCommonParams(JSONObject data) {
        AnchorSession session = AnchorSession.getInstance();
        MonitorJsonUtils.putLong(data, "room_id", session.roomId);
        MonitorJsonUtils.putLong(data, "link_id", session.linkId);
        MonitorJsonUtils.putLong(data, "invite_id", session.inviteId);
    }

    public void addLinkMessageParams(JSONObject data, LinkMessage message) {
        MonitorJsonUtils.putLong(data, "channel_id", message.inviteId);
        MonitorJsonUtils.putLong(data, "message_type", message.messageType);
        MonitorJsonUtils.putLong(data, "link_id", message.linkId);
    }

    public void addThrowableParams(JSONObject data, Throwable throwable) {
        if (throwable instanceof BaseApiException) {
            MonitorJsonUtils.putLong(data, "error_code", ((BaseApiException) throwable).getErrorCode());
        }
        MonitorJsonUtils.putString(data, "error_msg", String.valueOf(throwable));
    }

    public void putExtra(JSONObject data, String key, Object value) {
        MonitorJsonUtils.putString(data, key, String.valueOf(value));
    }
}
