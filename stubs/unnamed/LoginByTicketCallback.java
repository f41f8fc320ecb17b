// Stands in for the account SDK's callback of the account API's loginByAuthTicket,
// quickAuthLoginContinue, quickAuthLoginOnly and quickAuthlogin (AccountApiImpl): told the call's
// answer.
package unnamed;

public abstract class LoginByTicketCallback extends AbstractStateHolderBase<ApiResponse> {
}
