package unnamed;

/**
 * A cell of a LayoutBox, also used as its style.
 */
public class LayoutCell {
}
