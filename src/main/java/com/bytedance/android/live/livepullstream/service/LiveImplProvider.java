package com.bytedance.android.live.livepullstream.service;

import androidx.annotation.NonNull;

/**
 * The pull-stream module's implementation providers: a provider sets up its instance on a builder
 * (setInstance sets the instance, build marks it built).
 */
public class LiveImplProvider {

    public interface Provider<T> {
        @NonNull
        Builder<T> setup(Builder<T> builder);

        final class Builder<T> {
            public T instance;
            public boolean built;

            public void setInstance(T instance) {
                this.instance = instance;
            }

            public void build() {
                built = true;
            }
        }
    }
}
