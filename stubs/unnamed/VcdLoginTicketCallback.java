// Stands in for the account SDK's callback of the account API's getVcdLoginTicket (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class VcdLoginTicketCallback extends AbstractStateHolderBase<ApiResponse> {
}
