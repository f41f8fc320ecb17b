package unnamed;

/**
 * Reports what a viewer did with a chat line: a tap on a user's name or on a profile link in it,
 * or the user card that a long press opened.
 */
public final class SpanActionRouter {
    private SpanActionRouter() {
    }

    public static void onUserSpanClick(BaseMessage message) {
        send("livesdk_comment_click", "name", message);
    }

    public static void onProfileSpanClick(BaseMessage message) {
        send("livesdk_comment_click", "profile", message);
    }

    public static void onUserDialogShown(BaseMessage message) {
        send("livesdk_comment_user_card_show", "long_press", message);
    }

    private static void send(String event, String clickType, BaseMessage message) {
        EventBuilder eventBuilder = EventBuilder.Companion.create(event);
        eventBuilder.withoutPrefix();
        eventBuilder.putString("click_type", clickType);
        eventBuilder.putLong("message_id", message.getMessageId());
        eventBuilder.putString("message_type", String.valueOf(message.getMessageType()));
        eventBuilder.sendAsync();
    }
}
