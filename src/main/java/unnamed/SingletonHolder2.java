/*
 * Keeps one eagerly created, shared instance of a class with no state.
 */
package unnamed;

public final class SingletonHolder2 {
    public static final SingletonHolder2 instance = new SingletonHolder2();
}
