package unnamed;

/**
 * Result of asking for a bank-binding verify code.
 */
public class VerifyCodeResult {
}
