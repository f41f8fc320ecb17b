package com.bytedance.android.livesdk.service;

/**
 * The flavor's own implementations: registered by type with their providers, and looked up by
 * type.
 */
public interface IFlavorImplProvider {
    <T> T provide(Class<T> tClass);

    <T> void register(Class<T> key, LiveImplProvider.Provider<T> provider);
}
