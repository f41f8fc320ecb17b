/*
 * ApiResponse subtype that only passes the success flag and code to its parent.
 */
package unnamed;

public class ConfigurableDelegate extends ApiResponse {

    public ConfigurableDelegate(boolean isSuccess, int code) {
        super(isSuccess, code);
    }
}
