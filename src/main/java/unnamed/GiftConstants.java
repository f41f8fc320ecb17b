package unnamed;

/**
 * Value types of the gift panel: where a sent item comes from, and whom the panel is shown to.
 */
public class GiftConstants {

    public enum ImageSourceType {
        GIFT,
        PROP
    }

    public enum UserRole {
        GUEST
    }
}
