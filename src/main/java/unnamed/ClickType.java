package unnamed;

/**
 * Which part of a recognized-token dialog the user tapped.
 */
public enum ClickType {
    CLICK_TYPE_DETAIL,
    CLICK_TYPE_USER_DETAIL,
    CLICK_TYPE_CLOSE
}
