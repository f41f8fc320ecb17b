/*
 * Holds one eagerly created SplitsProvider, shared through getInstance and the public field.
 */
package unnamed;

public final class SingletonHolder {
    public static final SplitsProvider instance = new SplitsProvider();

    public static SplitsProvider getInstance() {
        return instance;
    }
}
