// Stands in for the account SDK's callback of the account API's mobileHasSetPassword (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class MobileHasSetPasswordCallback extends AbstractStateHolderBase<ApiResponse> {
}
