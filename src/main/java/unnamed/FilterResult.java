package unnamed;

/**
 * Result type of a BaseFilter. Its callers read nothing from it.
 */
public class FilterResult {
}
