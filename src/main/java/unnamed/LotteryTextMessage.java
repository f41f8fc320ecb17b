/*
 * Chat text message for lottery events. It builds no landscape text and reports itself as
 * disabled. Its one real lookup is getUser, which walks the event's display-text pieces and
 * returns the user of the first USER piece that carries a user value. It returns null when no such
 * piece exists or the piece list is missing.
 */
package unnamed;

import android.text.Spannable;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;
import com.bytedance.android.livesdk.message.model.LotteryEventMessage;

import java.util.Iterator;

public final class LotteryTextMessage extends AbsTextMessage<LotteryEventMessage> {
    @Override // com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage
    public Spannable buildLandscapeSpannable() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public LotteryTextMessage(LotteryEventMessage lotteryEventMessage) {
        super(lotteryEventMessage);
    }

    @Override // com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage
    public User getUser() {
        Iterable<ParamValue> params;
        MessageInfo messageInfo;
        LotteryEventMessage lotteryEventMessage = (LotteryEventMessage) this.message;
        ParamValue userParam = null;
        // A null this.message, baseMessage or displayText all end in the same null return below.
        DisplayText displayText = (lotteryEventMessage == null || (messageInfo = lotteryEventMessage.baseMessage) == null) ? null : messageInfo.displayText;
        if (displayText == null || (params = displayText.getPieces()) == null) {
            return null;
        }
        // Pieces are scanned in order. A USER piece with no user value is passed over and does not
        // end the search.
        Iterator<ParamValue> it = params.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ParamValue paramValue = it.next();
            // first user piece that carries a user value
            if (paramValue.getType() == PieceType.USER.getPieceType() && paramValue.getUserValue() != null) {
                userParam = paramValue;
                break;
            }
        }
        if (userParam != null) {
            UserPiece userValue = userParam.getUserValue();
            // This reads the user value a second time. The loop kept this piece only after seeing
            // a non-null value, and the user it returns may itself be null.
            if (userValue != null) {
                return userValue.getUser();
            }
            return null;
        }
        return null;
    }
}
