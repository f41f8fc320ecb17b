// Stands in for the ad SDK's event type of its network API (the ad network is a host not rebuilt);
// it only types the API that FilterWordManager holds, so it names no member.
package unnamed;

public class AdData {
}
