// Stands in for the account SDK's callback of the account API's vcdLoginByTicket (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class VcdLoginByTicketCallback extends AbstractStateHolderBase<ApiResponse> {
}
