package com.bytedance.flutter.vessel.host.api;

/**
 * 宿主settings服务
 */
public interface IHostSettingsService {

    /**
     * All the app settings as JSON text.
     */
    String getAllSettings();

    /**
     * The setting under key; reload asks for fresh values where the host can give them.
     */
    Object getSettings(String key, boolean reload);
}
