package unnamed;

/**
 * The header a ConfigHolder4 keeps; nothing reads its members.
 */
public class Vertices {
}
