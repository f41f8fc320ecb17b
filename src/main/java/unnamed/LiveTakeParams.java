package unnamed;

/**
 * The broadcast's stream details on its data channel, which the anchor's events carry.
 */
public class LiveTakeParams extends GenericBase<LiveStreamInfo> {
}
