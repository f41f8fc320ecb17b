/*
 * Turns the app's configured locales into language_country strings, with one entry before Android
 * N and the full preference list from N on.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleHelper {
    public final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    public static String localeToString(Locale locale) {
        String languageTag = String.valueOf(locale.getLanguage());
        // The country part is an underscore plus the country, or empty if there is none: English
        // in the US gives "en_US", English with no country gives "en".
        String countryTag = locale.getCountry().isEmpty() ? "" : String.valueOf(locale.getCountry()).length() != 0 ? "_".concat(String.valueOf(locale.getCountry())) : new String("_");
        String tag = countryTag;
        return String.valueOf(tag).length() != 0 ? languageTag.concat(String.valueOf(tag)) : new String(languageTag);
    }

    public final List<String> getLocaleList() {
        Resources resources = this.context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Before API 24 the configuration carries only one locale, so the list has one entry.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Collections.singletonList(localeToString(configuration.locale));
        }
        LocaleList deviceLocales = configuration.getLocales();
        List<String> localeList = new ArrayList<>(deviceLocales.size());
        for (int i = 0; i < deviceLocales.size(); i++) {
            localeList.add(localeToString(deviceLocales.get(i)));
        }
        return localeList;
    }
}
