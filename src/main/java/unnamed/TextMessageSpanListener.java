/*
 * Handles span clicks in chat text views. After the base dispatcher runs, user and profile spans
 * are routed to SpanActionRouter together with the message taken from the view's tag. getInstance
 * creates one shared listener lazily.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.bytedance.android.live.message.R;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

public class TextMessageSpanListener extends SpanClickDispatcher
{
    public static TextMessageSpanListener instance;

    public static TextMessageSpanListener getInstance()
    {
        if (instance == null)
        {
            instance = new TextMessageSpanListener();
        }
        return instance;
    }

    @Override
    public void onSpanClick(TextView tv, ClickableSpan clickableSpan)
    {
        super.onSpanClick(tv, clickableSpan);

        // Other span types get only the base handling, and a view without a message skips the
        // routing.
        if (clickableSpan instanceof UserClickSpan)
        {
            final BaseMessage msg = getMessageFromView(tv);
            if (msg != null) SpanActionRouter.onUserSpanClick(msg);
        }
        else if (clickableSpan instanceof ProfileClickSpan)
        {
            final BaseMessage msg = getMessageFromView(tv);
            if (msg != null) SpanActionRouter.onProfileSpanClick(msg);
        }
    }

    public static BaseMessage getMessageFromView(TextView tv)
    {
        // The message comes from an AbsTextMessage stored under ttlive_tag_abs_text_msg. A null
        // view, a missing tag or a tag of another type gives null.
        final Object tag = tv != null ? tv.getTag(R.id.ttlive_tag_abs_text_msg) : null;
        return tag instanceof AbsTextMessage ? ((AbsTextMessage) tag).getMessage() : null;
    }
}
