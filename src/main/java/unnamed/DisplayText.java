package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A text shown in a room: a pattern (looked up by key, else the default one) whose
 * placeholders the pieces fill.
 */
public class DisplayText {
    @SerializedName("key")
    public String key;

    @SerializedName("default_pattern")
    public String defaultPattern;

    @SerializedName("pieces")
    public List<ParamValue> pieces;

    @SerializedName("default_format")
    public PieceStyle pieceStyle;

    public String getKey() {
        return key;
    }

    public String getDefaultPattern() {
        return defaultPattern;
    }

    public void setDefaultPattern(String defaultPattern) {
        this.defaultPattern = defaultPattern;
    }

    public List<ParamValue> getPieces() {
        return pieces;
    }

    public void setPieces(List<ParamValue> pieces) {
        this.pieces = pieces;
    }

    public void setPieceStyle(PieceStyle pieceStyle) {
        this.pieceStyle = pieceStyle;
    }
}
