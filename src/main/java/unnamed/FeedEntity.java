package unnamed;

/**
 * The feed entry a start-live page keeps under FeedEntityAdapter. Nothing in the build reads its
 * fields yet.
 */
public class FeedEntity {
}
