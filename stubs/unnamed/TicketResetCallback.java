// Stands in for the account SDK's callback of the account API's emailTicketResetPassword and
// ticketResetPassword (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class TicketResetCallback extends AbstractStateHolderBase<ApiResponse> {
}
