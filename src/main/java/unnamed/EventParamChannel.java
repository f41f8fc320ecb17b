package unnamed;

/**
 * The stream details the events of a broadcast page carry.
 */
public class EventParamChannel extends GenericBase<LiveStreamInfo> {
}
