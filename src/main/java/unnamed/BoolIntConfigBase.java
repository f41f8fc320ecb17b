/*
 * Subclass of ApiResponse that passes its success flag and source type straight to the parent
 * constructor.
 */
package unnamed;

public class BoolIntConfigBase extends ApiResponse {
    public BoolIntConfigBase(boolean success, int sourceType) {
        super(success, sourceType);
    }
}
