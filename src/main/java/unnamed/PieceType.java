package unnamed;

/**
 * What a piece of a display text holds; ParamValue.type carries it as getPieceType().
 */
public enum PieceType {
    STRING,
    USER,
    GIFT;

    public int getPieceType() {
        return ordinal();
    }
}
