/*
 * Holds one parameter value as read from JSON by Gson, with each field mapped to the serialized
 * name in its annotation. An int type sits alongside several optional value slots (string, gift,
 * user, heart, pattern reference) and a display format. The getters return the stored fields
 * unchanged. Setters exist for the format, string value, type and user value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ParamValue {

    @SerializedName("type")
    public int type;

    /**
     * Because the class has a no-argument constructor, Gson keeps this empty-string default when
     * the JSON omits string_value. An explicit JSON null still sets it to null.
     */
    @SerializedName("string_value")
    public String stringValue = "";

    @SerializedName("gift_value")
    public GiftRecord giftValue;

    @SerializedName("user_value")
    public UserPiece userValue;

    @SerializedName("heart_value")
    public HeartPiece heartValue;

    @SerializedName("pattern_ref_value")
    public PatternRefPiece patternRefValue;

    @SerializedName("format")
    public PieceStyle format;

    public PieceStyle getFormat() {
        return this.format;
    }

    public GiftRecord getGiftValue() {
        return this.giftValue;
    }

    public HeartPiece getHeartValue() {
        return this.heartValue;
    }

    public PatternRefPiece getPatternRefValue() {
        return this.patternRefValue;
    }

    public String getStringValue() {
        return this.stringValue;
    }

    public int getType() {
        return this.type;
    }

    public UserPiece getUserValue() {
        return this.userValue;
    }

    public void setFormat(final PieceStyle patternTextFormat) {
        this.format = patternTextFormat;
    }

    public void setStringValue(final String stringValue) {
        this.stringValue = stringValue;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void setUserValue(final UserPiece userPiece) {
        this.userValue = userPiece;
    }
}
