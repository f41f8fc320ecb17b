/*
 * Text message built from RankMessageData. It reports no user and is not enabled. It colors the
 * name with the top-ranking color in both orientations. Its landscape text comes from filling a
 * localized pattern with the message's user and its rank.
 */
package unnamed;

import android.text.Spannable;

import com.bytedance.android.live.base.model.user.User;

import com.bytedance.android.live.message.R;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RankingHonorTextMessage extends AbsTextMessage<RankMessageData> {
    @Override // com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage
    public User getUser() {
        // No user is attached, so callers get null here rather than the message's user field.
        return null;
    }

    @Override // com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage
    public boolean isEnabled() {
        return false;
    }

    public RankingHonorTextMessage(RankMessageData message) {
        super(message);
        // The null check runs after super(message), so the superclass constructor receives the
        // argument before it is checked.
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

    @Override // com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage
    public int getNameColor() {
        // getNameColor() and getLandscapeNameColor() return the same top-ranking name color.
        return ScreenUtils.getColor2(R.color.ttlive_text_message_name_color_top_ranking);
    }

    @Override // com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage
    public int getLandscapeNameColor() {
        return ScreenUtils.getColor2(R.color.ttlive_text_message_name_color_top_ranking);
    }

    /**
     * Builds white pattern text with two pieces, the user first and the formatted rank second, and
     * lets the room service fill the pattern. Throws if parsing yields null.
     */
    @Override // com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage
    public Spannable buildLandscapeSpannable() {
        String pattern = ScreenUtils.getStringById(R.string.live_message_rankings_honor);
        DisplayText displayText = new DisplayText();
        displayText.setDefaultPattern(pattern);
        PieceStyle textStyle = new PieceStyle();
        textStyle.setColor("#ffffff");
        displayText.setPieceStyle(textStyle);
        ParamValue userPiece = new ParamValue();
        UserPiece userValue = new UserPiece();
        // The result of getMessage() is cast to RankMessageData to reach its user and rank fields.
        userValue.setUser(((RankMessageData) getMessage()).user);
        userPiece.setUserValue(userValue);
        userPiece.setType(PieceType.USER.getPieceType());
        ParamValue stringPiece = new ParamValue();
        // The int rank is turned into text before formatting, so rank 3 is passed to the rank-unit
        // string as "3".
        stringPiece.setStringValue(ScreenUtils.getStringFormatted(R.string.live_rank_unit, String.valueOf(((RankMessageData) getMessage()).rank)));
        // The string piece gets an empty PieceStyle of its own, apart from the white style set on
        // the whole text.
        stringPiece.setFormat(new PieceStyle());
        stringPiece.setType(PieceType.STRING.getPieceType());
        // The list order, user first and rank second, is the order in which the two pieces are
        // offered to the pattern.
        displayText.setPieces(CollectionsKt.listOf(new ParamValue[]{userPiece, stringPiece}));
        // The pattern string is passed again alongside displayText, which already holds it as its
        // default pattern.
        Spannable parsePattern = ServiceLocator2.getService(IRoomService.class).parsePatternAndGetSpannable(pattern, displayText);
        Intrinsics.checkNotNullExpressionValue(parsePattern, "TextPieceHelper.parsePat\u2026ttern, displayText, this)");
        return parsePattern;
    }
}
