package unnamed;

/**
 * What a feed shares with the room detail page.
 */
public class FeedShareItem {
}
