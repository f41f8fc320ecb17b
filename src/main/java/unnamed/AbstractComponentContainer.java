/*
 * Implements the value lookups of ComponentContainer on top of the provider lookups that
 * subclasses supply.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class AbstractComponentContainer implements ComponentContainer {
    @Override
    public <T> T get(Class<T> anInterface) {
        Provider<T> provider = getProvider(anInterface);
        // A missing provider makes get return null rather than throw, while setOf calls get
        // directly on whatever setOfProvider returns.
        if (provider == null) {
            return null;
        } else {
            return provider.get();
        }
    }

    @Override
    public <T> Set<T> setOf(Class<T> anInterface) {
        return setOfProvider(anInterface).get();
    }
}
