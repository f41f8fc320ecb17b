package unnamed;

/**
 * The base of the status-code tables; each subclass lists its own codes.
 */
public class CodeTable {
}
