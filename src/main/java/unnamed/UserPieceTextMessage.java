/*
 * Chat text message for an EffectMessage that only reports a user. It draws no landscape text and
 * reports itself disabled. getUser walks the base message's display-text pieces and returns the
 * user of the first USER-type piece that has a user value.
 */
package unnamed;

import android.text.Spannable;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

public class UserPieceTextMessage extends AbsTextMessage<EffectMessage> {
    public UserPieceTextMessage(EffectMessage baseMessage) {
        super(baseMessage);
    }

    @Override
    public Spannable buildLandscapeSpannable() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public User getUser() {
        // A missing message, base message or display text yields null rather than an exception.
        if (this.message == null || ((EffectMessage)this.message).getBaseMessage() == null || this.message.getBaseMessage().displayText == null) {
            return null;
        }
        for (ParamValue value:this.message.getBaseMessage().displayText.getPieces()) {
            // Pieces without a user value are passed over even if typed USER. If no piece
            // qualifies, the loop ends and null is returned.
            if (value.getType() == PieceType.USER.getPieceType() && value.getUserValue()!=null) {
                return value.getUserValue().getUser();
            }
        }
        return null;
    }
}
