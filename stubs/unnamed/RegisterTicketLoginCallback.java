// Stands in for the account SDK's callback of the account API's loginByTicketAfterRegister
// (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class RegisterTicketLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}
