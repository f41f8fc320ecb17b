package unnamed;

/**
 * The answer to a QR code status check (AccountApiImpl.checkQRCodeStatus), handed to a
 * BaseTypedListItem. No caller reads more than ApiResponse's fields yet.
 */
public class ListItemState extends ApiResponse {
    public ListItemState(boolean success, int sourceType) {
        super(success, sourceType);
    }
}
