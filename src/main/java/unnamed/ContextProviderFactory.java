/*
 * Provider whose a() wraps the Context from another provider in a new ContextWrapper2 on each
 * call.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.internal.co;

public final class ContextProviderFactory implements co {

    public final co<Context> contextProvider;

    public ContextProviderFactory(co<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // com.google.android.play.core.internal.co
    public final Object a() {
        // The injected provider is cast to AppContextModule, so any other co implementation causes
        // a ClassCastException here.
        return new ContextWrapper2(((AppContextModule) this.contextProvider).a());
    }
}
