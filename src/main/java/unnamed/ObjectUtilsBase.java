package unnamed;

/**
 * The base of ObjectUtils; it adds no members of its own.
 */
public class ObjectUtilsBase {
}
