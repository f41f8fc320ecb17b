package unnamed;

import android.content.Context;

public class UrlUtils {
    public static String getLocalizedText(Context context, String value) {
        return LocalizationManager.getInstance(context).getString(value);
    }

    public static boolean isHttpUrl(String url) {
        if (DeprecatedStringUtils.isBlankText(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }
}
