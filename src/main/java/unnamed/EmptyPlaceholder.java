/*
 * Declares a class with no members, fields or behaviour.
 */
package unnamed;

public class EmptyPlaceholder {

}
