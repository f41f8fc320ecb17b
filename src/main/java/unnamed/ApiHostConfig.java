/*
 * Holds one mutable, process-wide base URL, and buildUrl joins it to a path with no separator
 * added.
 */
package unnamed;

public class ApiHostConfig {

    public static String baseUrl = "https://api.example";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String buildUrl(String path) {
        return getBaseUrl() + path;
    }

    public static void setBaseUrl(String baseUrl) {
        ApiHostConfig.baseUrl = baseUrl;
    }
}
