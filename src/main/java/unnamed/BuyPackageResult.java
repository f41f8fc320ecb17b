package unnamed;

/**
 * The wallet server's answer to buying a package item.
 * No caller reads a field of it yet.
 */
public class BuyPackageResult {
}
