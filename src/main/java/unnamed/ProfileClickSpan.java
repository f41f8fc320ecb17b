package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;

/**
 * Text of a chat line, in the given colour, that opens its user's profile card when tapped.
 */
public class ProfileClickSpan extends ClickableSpan {
    public final User user;
    public final int color;

    public ProfileClickSpan(User user, int color) {
        this.user = user;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        if (user != null) {
            EventBus2.getInstance().post(new UserProfileEvent(user, "live_comment"));
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
