/*
 * Builds a new AssetPackStorage on each a() call from two providers held as fields, one for a
 * Context and one for a ContextWrapper2.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements com.google.android.play.core.internal.co {

    public final com.google.android.play.core.internal.co<Context> contextProvider;
    public final com.google.android.play.core.internal.co<ContextWrapper2> dependencyProvider;

    public ServiceFactory(com.google.android.play.core.internal.co<Context> contextProvider, com.google.android.play.core.internal.co<ContextWrapper2> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object a() {
        // contextProvider is cast to AppContextModule before its a() is called, so any other
        // implementation fails here with ClassCastException rather than at construction.
        return new AssetPackStorage(((AppContextModule) this.contextProvider).a(), (ContextWrapper2) this.dependencyProvider.a());
    }
}
