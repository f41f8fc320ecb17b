/*
 * Abstract serializable base type, parameterized by a Comparable type, that declares no members.
 */
package unnamed;

import java.io.Serializable;

public abstract class ComparableHolder<C extends Comparable> implements Serializable {
}
