package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatcher bound to the main thread; describes itself as "Dispatchers.Main" or
 * "Dispatchers.Main.immediate" when it is one of those instances.
 */
public abstract class MainDispatcher extends CoroutineDispatcher {
    /**
     * Returns the immediate variant of this main dispatcher.
     */
    public abstract MainDispatcher immediate();

    public String toString() {
        String it = describe();
        return it != null ? it : CoroutineUtilsKt2.simpleNameOf(this) + '@' + CoroutineUtilsKt2.hexIdentityHash(this);
    }

    public final String describe() {
        MainDispatcher main = MainDispatchers.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainDispatcher immediate;
        try {
            immediate = main.immediate();
        } catch (UnsupportedOperationException e) {
            immediate = null;
        }

        return this == immediate ? "Dispatchers.Main.immediate" : null;
    }

}
