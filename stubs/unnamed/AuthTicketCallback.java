// Stands in for the account SDK's callback of the account API's getAuthTicket (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class AuthTicketCallback extends AbstractStateHolderBase<ApiResponse> {
}
