package unnamed;

/**
 * The charge deals the wallet offers, as the deal list request returns them.
 * No caller reads a field of it yet.
 */
public class ChargeDealList {
}
