package unnamed;

/**
 * What a successful one-key login hands to IOneKeyOnlyLoginAdapter.onLoginSuccess. No caller reads
 * anything from it yet.
 */
public class OneKeyLoginResult {
}
