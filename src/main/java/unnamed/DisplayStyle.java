package unnamed;

/**
 * The style a DisplayItem is shown with. DisplayItem only stores it, so it has no members.
 */
public class DisplayStyle {
}
