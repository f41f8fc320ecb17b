/*
 * Turns a user-enter chat message into styled text, picking the layout by the message's numeric
 * action code. Action 1 and the default use the shared name-plus-content builder, the operate
 * codes color the whole content, and action 8 colors the text around a "Top" marker.
 * buildLandscapeSpannable reads its colors from the text-message config, while buildSpannable uses
 * fixed color resources. The remaining overrides also use the action code to decide whether the
 * message is enabled or special, which badge ids to show, and which display text to use.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

import java.util.ArrayList;
import java.util.List;

public class StyledTextMessage extends AbsTextMessage<UserEnterMessage> {
    public StyledTextMessage(UserEnterMessage message) {
        super(message);
    }

    @Override
    public Spannable buildLandscapeSpannable() {
        // The long action code is narrowed to int for the switch; actions with no case, such as 2
        // and 7, fall to the default builder.
        switch ((int) message.getAction()) {
            case 1:
                // Action 1 pairs the landscape new-style name color with the normal content color.
                return TextMessageBuilder.build(message.getUser(), "  ",
                        message.getContent(),
                        NetworkHub.getInstance().textMessageConfig().getLandscapeNewStyleNormalNameColorId(),
                        NetworkHub.getInstance().textMessageConfig().getNormalContentColorId(), false);
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 11:
                // These operate actions color the content with the member-operate color for the
                // message's user.
                return TextMessageBuilder.buildOperateMessage(getUser(), message.getContent(), NetworkHub.getInstance().textMessageConfig().getMemberOperateContentColorId());
            case 8:
                // Spans the text before, on and after the "Top" marker; in RTL the content is matched reversed
                String topText = "Top" + message.getTopText();
                String content = message.getContent();
                if (RtlUtils.isRtl(ScreenUtils.getContext())) {
                    topText = message.getTopText() + "Top";
                    content = new StringBuffer(content).reverse().toString();
                }
                // A limit of -1 keeps trailing empty strings, so strContent[0] is always the text
                // before the first match; String.split reads topText as a regular expression.
                // Example: content "A Top3 B" with top text "3" splits to ["A ", " B"], giving
                // spans [0,2), [2,6) and [6,8).
                String[] strContent = content.split(topText, -1);
                // With no match the split returns the whole content as one piece, so its length
                // equals the original's and nothing is styled.
                if (strContent[0].length() == message.getContent().length()) {
                    return SpannableFactory.empty;
                }
                Spannable spannable = new SpannableString(message.getContent());
                int color = TextMessageBuilder.resolveColor(NetworkHub.getInstance().textMessageConfig().getMemberOperateContentColorId());
                ForegroundColorSpan itemSpan = new ForegroundColorSpan(color);
                ForegroundColorSpan keySpan = new ForegroundColorSpan(color);
                ForegroundColorSpan valueSpan = new ForegroundColorSpan(color);
                // The three spans share one color, so together they color the full text;
                // INCLUSIVE_INCLUSIVE lets each span grow over text inserted at either edge.
                spannable.setSpan(keySpan, 0, strContent[0].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(itemSpan, strContent[0].length(), strContent[0].length() + topText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(valueSpan, strContent[0].length() + topText.length(), message.getContent().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Covers the whole text with a ProfileClickSpan for the message's user in the same
                // color; buildSpannable adds no such span.
                spannable.setSpan(new ProfileClickSpan(getUser(), color), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spannable;
            // Other actions use the normal name color and the low-level content color.
            default:
                return TextMessageBuilder.build(message.getUser(), "  ",
                        message.getContent(),
                        NetworkHub.getInstance().textMessageConfig().getNormalNameColorId(),
                        NetworkHub.getInstance().textMessageConfig().getLowLevelContentColorId(), false);
        }
    }

    @Override
    public Spannable buildSpannable() {
        switch ((int) message.getAction()) {
            // Both groups of operate actions, 5 and 6 included, get the same control color over
            // the whole content.
            case 3:
            case 4:
            case 9:
            case 10:
            case 11:
                return TextMessageBuilder.colorize(message.getContent(), R.color.ttlive_core_hs_control);
            case 5:
            case 6:
                return TextMessageBuilder.colorize(message.getContent(), R.color.ttlive_core_hs_control);
            case 8:
                // Spans the text before, on and after the "Top" marker; in RTL the content is matched reversed
                String topText = "Top" + message.getTopText();
                String content = message.getContent();
                if (RtlUtils.isRtl(ScreenUtils.getContext())) {
                    topText = message.getTopText() + "Top";
                    content = new StringBuffer(content).reverse().toString();
                }
                String[] strContent = content.split(topText, -1);
                if (strContent[0].length() == message.getContent().length()) {
                    return SpannableFactory.empty;
                }
                Spannable spannable = new SpannableString(message.getContent());
                final int hs06 = R.color.ttlive_core_hs_control;
                ForegroundColorSpan itemSpan = new ForegroundColorSpan(TextMessageBuilder.resolveColor(hs06));
                ForegroundColorSpan keySpan = new ForegroundColorSpan(TextMessageBuilder.resolveColor(hs06));
                ForegroundColorSpan valueSpan = new ForegroundColorSpan(TextMessageBuilder.resolveColor(hs06));
                // The item and key spans swap ranges compared with the landscape version, but all
                // three resolve the same color resource, so the result looks the same.
                spannable.setSpan(itemSpan, 0, strContent[0].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(keySpan, strContent[0].length(), strContent[0].length() + topText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(valueSpan, strContent[0].length() + topText.length(), message.getContent().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spannable;
            // Other actions, action 1 included, use the control color for the name and white for
            // the content.
            default:
                return TextMessageBuilder.build(message.getUser(), "  ",
                        message.getContent(), R.color.ttlive_core_hs_control, R.color.ttlive_white, false);
        }
    }

    @Override
    public boolean isSpecialType() {
        // True only for type 1, and then only when supportDisplayText() holds or the base message carries a
        // non-zero send time.
        return getMessage().getAction() == 1L && (supportDisplayText() || getMessage().getBaseMessage().createTime != 0L);
    }

    @Override
    public boolean isEnabled() {
        return 1L == message.getAction() || 2L == message.getAction();
    }

    @Override
    public User getUser() {
        return message.getUser();
    }

    @Override
    public List<Integer> getIdList() {
        // Returns null for a missing message or any action other than 1, but an empty list when
        // the user or its attributes are absent; an admin user gets the single BadgeRes.DEFAULT
        // entry.
        if (message == null || (int) message.getAction() != 1) {
            return null;
        }
        List<Integer> result = new ArrayList<>();
        if (message.getUser() == null || message.getUser().getUserAttr() == null) {
            return result;
        }

        if (message.getUser().getUserAttr().isAdmin()) {
            result.add(BadgeRes.DEFAULT);
        }
        return result;
    }

    @Override
    public DisplayText getDisplayText() {
        // Uses the message's own display text only when supportDisplayText() holds and that text is present.
        if (supportDisplayText() && message.getDisplayText() != null) {
            return message.getDisplayText();
        }
        return super.getDisplayText();
    }
}
