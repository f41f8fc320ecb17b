package unnamed;

/**
 * Response of the account calls that sign a user in: the user's record on success.
 */
public class BaseOptions extends ApiResponse {
    public Ticket ticket;
    /**
     * What MessageDispatcher sorts an answer by: a flagged answer, or one with texts (a primary and
     * a secondary text and the text shown).
     */
    public boolean flagged;
    public String primary;
    public String secondary;
    public String text;

    public BaseOptions(boolean success, int sourceType) {
        super(success, sourceType);
    }

    public boolean hasTextFields() {
        return primary != null || secondary != null || text != null;
    }
}
