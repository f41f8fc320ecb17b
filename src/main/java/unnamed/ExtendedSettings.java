/*
 * ApiResponse subtype adding no state; its constructor forwards success and code.
 */
package unnamed;

public class ExtendedSettings extends ApiResponse {

    public ExtendedSettings(boolean success, int code) {
        super(success, code);
    }
}
