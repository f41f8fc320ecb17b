package unnamed;

import androidx.annotation.StringRes;

import java.util.Locale;

/**
 * Class that formats resources
 */
public class ResourceFormatter {
    /**
     * Formats a single string resource with the given arguments.
     */
    public static String formatString(@StringRes int resourceId, Object... strings) {
        if (ScreenUtils.getContext() == null) {
            return null;
        }
        String resourceString = ScreenUtils.getStringById(resourceId);

        return resourceString == null ? null : String.format(Locale.US, resourceString, strings);
    }
}
