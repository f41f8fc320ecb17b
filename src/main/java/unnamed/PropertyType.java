package unnamed;

/**
 * The value types a live property can hold.
 */
public enum PropertyType {
    Boolean, Float, Integer, Long, StrSet, String
}
