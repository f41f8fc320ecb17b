// Stand-in for the splash SDK's V3Event type, named by the SDK interfaces and the host's callbacks.
package unnamed;

public class V3Event {
}
