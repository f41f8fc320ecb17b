package unnamed;

/**
 * A share token the share SDK recognized.
 */
public class TokenInfo {
}
