package unnamed;

/**
 * A feed item of LoadResult.ItemsResult (absent from the first commit); nothing in the tree reads its fields, so it
 * has none.
 */
public class FeedItem3 {
}
