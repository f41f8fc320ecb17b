/*
 * ApiResponse subclass adding nothing; success and code go straight to super.
 */
package unnamed;

public class ConfigurableCounter extends ApiResponse {

    public ConfigurableCounter(boolean success, int code) {
        super(success, code);
    }
}
