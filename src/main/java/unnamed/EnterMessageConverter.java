package unnamed;

/**
 * Makes the entry message of a room enter event: the entering user's id and name.
 */
public class EnterMessageConverter {

    public static EcomEnterMessage convert(RoomEnterEvent event) {
        EcomEnterMessage message = new EcomEnterMessage();
        if (event.user != null) {
            message.userId = event.user.getId();
            message.userName = event.user.getNickName();
        }
        return message;
    }
}
