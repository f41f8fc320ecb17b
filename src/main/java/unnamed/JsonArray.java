package unnamed;

/**
 * A JSON array node.
 */
public final class JsonArray extends JsonElement {
}
