package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a store link (market://details?id=... or a Play Store web page) in the store app.
 */
public final class MarketUrlHandler {
    /**
     * A link without a package id is not handled.
     */
    public static boolean handleUrl(String url) {
        String packageName = Uri.parse(url).getQueryParameter("id");
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        MarketUtils.INSTANCE.openMarket(AppHolder.get().getApp(), packageName);
        return true;
    }
}
