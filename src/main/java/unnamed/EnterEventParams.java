/*
 * Holds the values the room enter events report about where the user came from, as public mutable
 * fields, each with a plain getter that returns it unchanged. Nothing here sets, checks or
 * defaults a field, so any of them may be null until the code that fills it sets it.
 */
package unnamed;

/**
 * Where a room was entered from, as the enter events report it.
 */
public final class EnterEventParams {
    public String enterMethod;
    public String enterFromMerge;
    public String source;
    public String enterFrom;
    /**
     * fromRoomId and instationPushType are boxed, so an unset value is null rather than 0, and
     * unboxing it into a long or int throws a NullPointerException.
     */
    public Long fromRoomId;
    public String videoId;
    public String superiorPageFrom;
    public String pushType;
    public Integer instationPushType;
    public String topMessageType;
    public String gdLabel;
    public String cardId;
    public String cardPosition;
    public String innerPushType;
    public String liveReason;

    public String getEnterMethod() {
        return enterMethod;
    }

    public String getEnterFromMerge() {
        return enterFromMerge;
    }

    public String getSource() {
        return source;
    }

    public String getEnterFrom() {
        return enterFrom;
    }

    public Long getFromRoomId() {
        return fromRoomId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getSuperiorPageFrom() {
        return superiorPageFrom;
    }

    public String getPushType() {
        return pushType;
    }

    public Integer getInstationPushType() {
        return instationPushType;
    }

    public String getTopMessageType() {
        return topMessageType;
    }

    public String getGdLabel() {
        return gdLabel;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardPosition() {
        return cardPosition;
    }

    public String getInnerPushType() {
        return innerPushType;
    }

    public String getLiveReason() {
        return liveReason;
    }
}
