package unnamed;

/**
 * The live mode chosen on the start-live page (camera video, third-party pusher, screen or audio).
 */
public class PlayDataSourceKey extends GenericBase<PlayDataSource> {
}
