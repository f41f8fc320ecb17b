/*
 * Subclass of GenericBase with no members of its own, passing its type parameter through.
 */
package unnamed;

public class TypedWrapper<O> extends GenericBase<O> {
}
