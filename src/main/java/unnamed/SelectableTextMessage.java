/*
 * Chat text message with a selected flag that renders sender and content through
 * TextMessageBuilder, using fixed color resources in portrait and colors from textMessageConfig in
 * landscape.
 */
package unnamed;

import android.text.Spannable;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

import java.util.List;

public class SelectableTextMessage extends AbsTextMessage<TextMessageData> {
    public boolean selected;

    public SelectableTextMessage(TextMessageData data) {
        super(data);
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public Spannable buildSpannable() {
        return TextMessageBuilder.build(this.message.getUser(), " ", this.message.getContent(), R.color.ttlive_core_hs_control, R.color.ttlive_white, false);
    }

    @Override
    public Spannable buildLandscapeSpannable() {
        // Looked up on every call, so config changes apply to the next render.
        int nameColorId = NetworkHub.getInstance().textMessageConfig().getLandscapeNewStyleNormalNameColorId();
        int contentColorId = NetworkHub.getInstance().textMessageConfig().getNormalContentColorId();
        return TextMessageBuilder.build(this.message.getUser(), " ", this.message.getContent(), nameColorId, contentColorId, false);
    }

    @Override
    public List<Integer> getIdList() {
        // Both branches return the superclass list, so a null message changes nothing here.
        return this.message == null ? super.getIdList() : super.getIdList();
    }

    @Override
    public User getUser() {
        // Requires a non-null message.
        return this.message.getUser();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSpecialType() {
        // Hidden messages are never special, whatever their type; visible ones are when the info
        // type is 3.
        return !this.isHidden() && this.getMessageInfo().getType() == 3L;
    }
}
