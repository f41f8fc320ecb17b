package unnamed;

/**
 * The live info a notice carries as a JSON string; no caller reads its fields.
 */
public class LiveInfo {
}
