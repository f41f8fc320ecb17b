// Stands in for the ad SDK's feed ad request extras (the ad network is a host not rebuilt): a feed
// load asks for nothing beyond its slot, so it carries nothing.
package unnamed;

public class FeedAdRequest {
}
