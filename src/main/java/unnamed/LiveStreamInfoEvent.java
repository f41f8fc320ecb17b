package unnamed;

/**
 * The room's stream info on the data channel, as the room's events report it.
 */
public class LiveStreamInfoEvent extends GenericBase<LiveStreamInfo> {
}
