/*
 * Keeps providers and built instances in two static maps keyed by type. Registering a type drops
 * any instance kept for it, so the next lookup runs the new provider. findImpl is the same lookup
 * as provide.
 */
package com.bytedance.android.livesdk.service;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live part's implementation table: a provider is registered per type, and the first lookup
 * of a type has its provider set up the instance, which is then kept.
 */
public class LiveImplProvider {
    private static final Map<Class<?>, Provider<?>> PROVIDERS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    public interface Provider<T> {
        @NonNull
        Builder<T> setup(Builder<T> builder);

        final class Builder<T> {
            T instance;
            boolean built;

            public void setInstance(T instance) {
                this.instance = instance;
            }

            public void build() {
                built = true;
            }
        }
    }

    public static class Registry {
        public <T> void register(Class<T> key, Provider<T> provider) {
            PROVIDERS.put(key, provider);
            INSTANCES.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T provide(Class<T> clazz) {
        Object instance = INSTANCES.get(clazz);
        if (instance != null) {
            return (T) instance;
        }
        Provider<T> provider = (Provider<T>) PROVIDERS.get(clazz);
        // A type with no provider gives null.
        if (provider == null) {
            return null;
        }
        Provider.Builder<T> builder = provider.setup(new Provider.Builder<>());
        // An instance is kept only when the provider both set it and called build(). Otherwise it
        // is still returned, but the provider runs again on the next lookup.
        if (builder.built && builder.instance != null) {
            INSTANCES.put(clazz, builder.instance);
        }
        return builder.instance;
    }

    public static <T> T findImpl(Class<T> clazz) {
        return provide(clazz);
    }
}
