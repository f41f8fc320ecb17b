package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;

/**
 * A user's name in a chat line: a tap opens the user's profile card; the name keeps its colour.
 */
public class UserClickSpan extends ClickableSpan {
    public final User user;

    public UserClickSpan(User user) {
        this.user = user;
    }

    @Override
    public void onClick(View widget) {
        if (user != null) {
            UserProfileEvent event = new UserProfileEvent(user, "live_comment");
            event.setClickUserPosition("message_list");
            EventBus2.getInstance().post(event);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
