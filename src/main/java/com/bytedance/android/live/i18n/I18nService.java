package com.bytedance.android.live.i18n;

import com.bytedance.android.live.base.IService;

/**
 * Looks up the localized text the server sends by key.
 */
public interface I18nService extends IService {

    String getI18nString(String key);
}
