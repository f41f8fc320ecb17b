// Stands in for the account SDK's callback of the account API's checkCode and emailCheckCode
// (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class CheckCodeCallback extends AbstractStateHolderBase<ApiResponse> {
}
