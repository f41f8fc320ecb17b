package com.bytedance.android.livesdk.init;

import com.bytedance.android.live.i18n.I18nService;

import unnamed.ResourceHelper;
import unnamed.ServiceLocator2;

/**
 * Registers the live part's I18nService, which the message texts look keys up in: the app's string
 * of that name, or null where it has none (ResourceHelper).
 */
public class I18nInitTask implements Runnable {
    @Override
    public void run() {
        ServiceLocator2.register(I18nService.class, ResourceHelper.getInstance()::getString);
    }
}
