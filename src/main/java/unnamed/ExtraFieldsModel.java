/*
 * Adds two text fields and two URL fields to an ApiResponse built from a success flag and source
 * type.
 */
package unnamed;

public class ExtraFieldsModel extends ApiResponse {
    public String primaryText;
    public String actionUrl;
    public String secondaryText;
    public String imageUrl;

    public ExtraFieldsModel(boolean success, int sourceType) {
        super(success, sourceType);
    }
}
