package unnamed;

/**
 * Response of the mobile ticket call: the ticket it generated.
 */
public class TicketResponse extends ApiResponse {
    public String ticket;

    public TicketResponse(boolean success, int sourceType) {
        super(success, sourceType);
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
