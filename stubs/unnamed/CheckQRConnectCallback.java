// Stands in for the account SDK's callback of the account API's checkQRConnect (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class CheckQRConnectCallback extends AbstractStateHolderBase<ApiResponse> {
}
