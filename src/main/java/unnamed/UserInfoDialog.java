package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * The card a long press on a chat line opens: the line's user, whose profile a tap opens.
 */
public class UserInfoDialog extends Dialog {
    public final User user;

    public UserInfoDialog(Context context, User user, Room room, boolean fromDisplayText, BaseMessage message, IUser userInRoom) {
        super(context);
        this.user = user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = ScreenUtils.dpToPx(16);
        TextView name = new TextView(getContext());
        name.setPadding(padding, padding, padding, padding);
        name.setText(user.getNickName());
        name.setOnClickListener(v -> {
            UserProfileEvent event = new UserProfileEvent(user, "live_comment");
            event.setClickUserPosition("message_list");
            EventBus2.getInstance().post(event);
            dismiss();
        });
        setContentView(name);
    }
}
