package unnamed;

/**
 * The live feed's listener, which HostServiceHolder registers as the network starts.
 */
public class LiveFeedListener {
}
