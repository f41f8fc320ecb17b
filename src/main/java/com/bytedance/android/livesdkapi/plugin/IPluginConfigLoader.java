/*
 * Three triggers for loading plugins: normal loading, preloading and manual loading.
 */
package com.bytedance.android.livesdkapi.plugin;

public interface IPluginConfigLoader {
    /**
     * 依次加载plugin的生命周期的方法
     */
    void loadPlugins();

    void preloadPlugins();

    void manualLoadPlugins();
}
