// Stands in for the account SDK's callback of the account API's registerWithEmail (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class RegisterWithEmailCallback extends AbstractStateHolderBase<ApiResponse> {
}
