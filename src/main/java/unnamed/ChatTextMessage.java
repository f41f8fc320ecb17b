/*
 * Text-message wrapper for a PauseControlMessage that shows its action text in color: a fixed
 * resource color in buildSpannable and the normal content color from the text message config in
 * buildLandscapeSpannable. It has no user and reports itself as not enabled.
 */
package unnamed;

import android.text.Spannable;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

public class ChatTextMessage extends AbsTextMessage<PauseControlMessage> {

    public ChatTextMessage(PauseControlMessage txt) {
        super(txt);
    }

    @Override
    public Spannable buildSpannable() {
        return TextMessageBuilder.colorize(message.getActionText(), R.color.ttlive_core_hs_control);
    }

    @Override
    public Spannable buildLandscapeSpannable() {
        int contentColor = NetworkHub.getInstance().textMessageConfig().getNormalContentColorId();
        return TextMessageBuilder.colorize(message.getActionText(), contentColor);
    }

    @Override
    public User getUser() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
