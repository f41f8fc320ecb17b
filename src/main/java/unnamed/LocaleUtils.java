package unnamed;

import java.util.Locale;

public class LocaleUtils {
    /**
     * The language code of the locale ("en", "pt"); empty for a null locale.
     */
    public static String toLanguageString(Locale locale) {
        return locale != null ? locale.getLanguage() : "";
    }
}
