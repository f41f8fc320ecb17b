package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

/**
 * A chat line shown as an action: an icon (an image, else an image resource, else a background
 * resource), a text and the colour of its notice background.
 */
public abstract class AbsActionMessage<T extends BaseMessage> extends AbsTextMessage<T> {

    public AbsActionMessage(T message) {
        super(message);
    }

    /** The icon's image, or null. */
    public abstract ImageModel getIconImage();

    /** The icon's image resource, or 0. */
    public abstract int getIconResId();

    /** The icon's background resource. */
    public abstract int getIconBackgroundResId();

    /** The text. */
    public abstract String getText();

    /** The notice background's colour, as "#rrggbb", or empty. */
    public abstract String getNoticeColor();
}
