package unnamed;

/**
 * What a charge-deal presenter reports a charge to.
 * No caller calls a member of it yet.
 */
public interface ChargeCallback {
}
