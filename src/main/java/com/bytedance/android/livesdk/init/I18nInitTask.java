package com.bytedance.android.livesdk.init;

import android.content.Context;

import com.bytedance.android.live.i18n.I18nService;

import unnamed.ScreenUtils;
import unnamed.ServiceLocator2;

/**
 * Registers the live part's I18nService, which the message texts look keys up in: the app's string
 * of that name, or null where it has none.
 */
public class I18nInitTask implements Runnable {
    @Override
    public void run() {
        Context context = ScreenUtils.getContext();
        ServiceLocator2.register(I18nService.class, key -> {
            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            return id != 0 ? context.getString(id) : null;
        });
    }
}
