// Stands in for the account SDK's callback of the account API's bindLogin (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class BindLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}
