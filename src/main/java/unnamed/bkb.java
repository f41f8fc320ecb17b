package unnamed;

/**
 * The delegate an hjb wraps.
 */
public interface bkb {
}
