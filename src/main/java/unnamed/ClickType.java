package unnamed;

/**
 * Which part of a recognized-token dialog the user tapped.
 */
public class ClickType {
}
