package unnamed;

/**
 * Base of the results that effect tasks post back to their handler.
 */
public class SearchResultBase {
}
