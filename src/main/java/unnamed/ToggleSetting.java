/*
 * ApiResponse subtype whose setEnabled ignores its argument; the constructor only forwards to the
 * superclass.
 */
package unnamed;

public class ToggleSetting extends ApiResponse {

    public void setEnabled(boolean enabled) {

    }

    public ToggleSetting(boolean needNetwork, int defaultValue) {
        super(needNetwork, defaultValue);
    }
}
