/*
 * Finds one cookie's key=value text in a cookie string by regular expression, or null.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CookieUtils {
    public static String findCookieValue(String cookies, String key) {
        String quotedKey = Pattern.quote(key);
        // The key must start the string or follow ; or whitespace, and the greedy prefix makes the
        // last such match win: "a=1; b=2" with key b gives "b=2".
        Pattern pattern = Pattern.compile("(?:.*[;\\s])?(((" + quotedKey + "=[^;]*)|(" + quotedKey + "=\"[\";]*))|(" + quotedKey + "=.*$)).*");
        Matcher matcher = pattern.matcher(cookies);
        if (matcher.matches()) {
            return matcher.group(1);
        }
        return null;
    }
}
