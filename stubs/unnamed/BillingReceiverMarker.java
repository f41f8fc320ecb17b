// Stand-in for Play billing's constructor marker type (Play billing is not served by Maven Central).
package unnamed;

public final class BillingReceiverMarker {
}
