// Stands in for the account SDK's callback of the account API's bindEmail (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class BindEmailCallback extends AbstractStateHolderBase<ApiResponse> {
}
