package com.bytedance.android.live.livepullstream.service;

import androidx.annotation.NonNull;

/**
 * The pull-stream module's implementation providers: a provider sets up its instance on a builder
 * (c sets the instance, a marks it built).
 */
public class LiveImplProvider {

    public interface Provider<T> {
        @NonNull
        a<T> setup(a<T> builder);

        final class a<T> {
            public T instance;
            public boolean built;

            public void c(T instance) {
                this.instance = instance;
            }

            public void a() {
                built = true;
            }
        }
    }
}
